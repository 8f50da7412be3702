/*
 * Stand-in for CedarMaps' ForwardGeocodeResultsListener (CedarMaps SDK, not served).
 */
package com.cedarstudios.cedarmapssdk.listeners;

import androidx.annotation.NonNull;

import com.cedarstudios.cedarmapssdk.model.geocoder.forward.ForwardGeocode;

import java.util.List;

public interface ForwardGeocodeResultsListener {
    void onSuccess(@NonNull List<ForwardGeocode> results);

    void onFailure(@NonNull String errorMessage);
}
