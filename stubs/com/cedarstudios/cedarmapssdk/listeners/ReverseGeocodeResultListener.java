/*
 * Stand-in for CedarMaps' ReverseGeocodeResultListener (CedarMaps SDK, not served).
 */
package com.cedarstudios.cedarmapssdk.listeners;

import androidx.annotation.NonNull;

import com.cedarstudios.cedarmapssdk.model.geocoder.reverse.ReverseGeocode;

public interface ReverseGeocodeResultListener {
    void onSuccess(@NonNull ReverseGeocode result);

    void onFailure(@NonNull String errorMessage);
}
