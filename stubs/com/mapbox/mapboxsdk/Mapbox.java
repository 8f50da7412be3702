/*
 * Stand-in for the Mapbox Maps SDK entry point (com.mapbox.mapboxsdk.Mapbox; the SDK renders with a native library
 * that cannot load on a JVM). It keeps the application context handed to getInstance (the CedarMaps stand-in's
 * setContext calls it at start), which the app reads back as its global Context.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;
    private final Context context;

    private Mapbox(Context context) {
        this.context = context;
    }

    /**
     * The access token is not used: there is no tile or account service behind this stand-in. A new application
     * context (a new process, or a new test application) replaces the kept one.
     */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        Context applicationContext = context.getApplicationContext();
        if (instance == null || instance.context != applicationContext) {
            instance = new Mapbox(applicationContext);
        }
        return instance;
    }

    public static Context getApplicationContext() {
        return instance.context;
    }
}
