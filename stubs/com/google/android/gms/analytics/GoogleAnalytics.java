/*
 * Stand-in for Google Analytics (com.google.android.gms.analytics; the served play-services-analytics needs
 * implementation artifacts that are not served). An analytics service: trackers are made and configured, and
 * nothing is sent.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker configured by the given XML resource (not read: there is nothing to send to). */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
