/*
 * Stand-in for CedarMaps' OnStyleConfigurationListener (CedarMaps SDK, not served).
 */
package com.cedarstudios.cedarmapssdk.listeners;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.maps.Style;

public interface OnStyleConfigurationListener {
    void onSuccess(@NonNull Style.Builder styleBuilder);

    void onFailure(@NonNull String errorMessage);
}
