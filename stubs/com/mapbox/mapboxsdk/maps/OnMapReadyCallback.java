/*
 * Stand-in for Mapbox's maps.OnMapReadyCallback (the Mapbox SDK needs a native renderer).
 */
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull MapboxMap mapboxMap);
}
