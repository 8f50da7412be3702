/*
 * Describes location update settings as an accuracy level, an interval in milliseconds and a
 * smallest displacement in meters, the values LocationManager.startLocationUpdates copies into a
 * LocationRequest. Three presets and a Builder create instances, and the instances compare by
 * value.
 */
package com.lorredex.push.location;

public final class LocationParams {

    /**
     * Presets run from frequent high-accuracy updates to sparse low-power ones; interval is in
     * milliseconds and distance in meters.
     */
    public static final LocationParams NAVIGATION = (new Builder())
            .setAccuracy(LocationAccuracy.HIGH)
            .setInterval(500)
            .setDistance(0.0F)
            .build();

    public static final LocationParams BEST_EFFORT = (new Builder())
            .setAccuracy(LocationAccuracy.MEDIUM)
            .setInterval(2500)
            .setDistance(150.0F)
            .build();

    public static final LocationParams LAZY = (new Builder())
            .setAccuracy(LocationAccuracy.LOW)
            .setInterval(5000)
            .setDistance(500.0F)
            .build();
    private long interval;
    private float distance;
    private LocationAccuracy accuracy;

    LocationParams(LocationAccuracy accuracy, long interval, float distance) {
        this.interval = interval;
        this.distance = distance;
        this.accuracy = accuracy;
    }

    public final long getInterval() {
        return this.interval;
    }

    public final float getDistance() {
        return this.distance;
    }

    public final LocationAccuracy getAccuracy() {
        return this.accuracy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationParams)) {
            return false;
        } else {
            LocationParams o = (LocationParams) other;
            // Float.compare is used for distance so NaN equals NaN and 0.0 and -0.0 differ.
            return Float.compare(o.distance, this.distance) == 0 && this.interval == o.interval && this.accuracy == o.accuracy;
        }
    }

    public final int hashCode() {
        long value = this.interval;
        // Folds the 64-bit interval into an int by XORing its high and low halves.
        int result = (int) (value ^ value >>> 32);

        result = 31 * result + (this.distance != 0.0F ? Float.floatToIntBits(this.distance) : 0);
        return 31 * result + this.accuracy.hashCode();
    }

    public static class Builder {
        private LocationAccuracy accuracy;
        private long interval;
        private float distance;

        /**
         * The defaults match BEST_EFFORT: medium accuracy, 2500 ms, 150 m.
         */
        public Builder() {
            this.accuracy = LocationAccuracy.MEDIUM;
            this.interval = 2500;
            this.distance = 150;
        }

        public LocationParams.Builder setAccuracy(LocationAccuracy accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public LocationParams.Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public LocationParams.Builder setDistance(float distance) {
            this.distance = distance;
            return this;
        }

        public LocationParams build() {
            return new LocationParams(this.accuracy, this.interval, this.distance);
        }
    }
}
