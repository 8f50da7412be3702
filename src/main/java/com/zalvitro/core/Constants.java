package com.zalvitro.core;

/**
 * App-wide flags and the values the location and place screens share.
 */
public class Constants {

    /**
     * Point picked on the Cedar map.
     */
    public static double LAT;
    public static double LONGG;

    /**
     * The user of the latest place choice.
     */
    public static com.zalvitro.model.User USER;

    /**
     * Customer id of the latest store lookup.
     */
    public static Long userID;

    /**
     * This build is the store app for customers' own phones, not the in-store kiosk build.
     */
    public static boolean isKioskEnabled() {
        return false;
    }

    public static class User {
        /**
         * The customer type of an in-store kiosk account.
         */
        public static final int USER_TYPE_KIOSK = 2;
    }
}
