/*
 * Stand-in for the CedarMaps SDK entry point (com.cedarstudios.cedarmapssdk.CedarMaps: a map and geocoding
 * service built on the native Mapbox renderer; not served). It keeps the client credentials, and setContext
 * starts the Mapbox stand-in with that context (the app reads it back through Mapbox.getApplicationContext()).
 * There is no geocoding provider behind it: forward and reverse geocoding report a failure to their listener, on
 * the main thread, as the real service does when it cannot answer.
 */
package com.cedarstudios.cedarmapssdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cedarstudios.cedarmapssdk.listeners.ForwardGeocodeResultsListener;
import com.cedarstudios.cedarmapssdk.listeners.ReverseGeocodeResultListener;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CedarMaps {
    static final String NO_PROVIDER = "No geocoding service is reachable";
    private static final CedarMaps INSTANCE = new CedarMaps();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String clientID;
    private String clientSecret;

    private CedarMaps() {
    }

    public static CedarMaps getInstance() {
        return INSTANCE;
    }

    public CedarMaps setClientID(String clientID) {
        this.clientID = clientID;
        return this;
    }

    public CedarMaps setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    public CedarMaps setContext(Context context) {
        Mapbox.getInstance(context, null);
        return this;
    }

    public void forwardGeocode(String searchTerm, ForwardGeocodeResultsListener listener) {
        mainHandler.post(() -> listener.onFailure(NO_PROVIDER));
    }

    public void reverseGeocode(LatLng coordinate, ReverseGeocodeResultListener listener) {
        mainHandler.post(() -> listener.onFailure(NO_PROVIDER));
    }
}
