/*
 * Stand-in for the geocoding client's models (se.arbitur.geocoding, not served): a result's geometry and
 * coordinate.
 */
package se.arbitur.geocoding;

public final class Models {

    public static class Geometry {
        private Coordinate location;

        public Coordinate getLocation() {
            return location;
        }
    }

    public static class Coordinate {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
