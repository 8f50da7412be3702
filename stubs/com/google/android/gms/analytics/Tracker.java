/*
 * Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics, not usable as served): keeps its
 * settings; nothing is collected or sent.
 */
package com.google.android.gms.analytics;

public class Tracker {
    private boolean advertisingIdCollection;
    private boolean autoActivityTracking;
    private boolean exceptionReporting;

    Tracker() {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void enableExceptionReporting(boolean enabled) {
        exceptionReporting = enabled;
    }
}
