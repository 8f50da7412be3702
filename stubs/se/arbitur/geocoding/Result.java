/*
 * Stand-in for the geocoding client's Result (se.arbitur.geocoding, not served): one found address.
 */
package se.arbitur.geocoding;

public class Result {
    private String formattedAddress;
    private Models.Geometry geometry;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public Models.Geometry getGeometry() {
        return geometry;
    }
}
