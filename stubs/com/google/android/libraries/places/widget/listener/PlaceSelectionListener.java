/*
 * Stand-in for Google Places' PlaceSelectionListener (com.google.android.libraries.places, not usable as served).
 */
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
