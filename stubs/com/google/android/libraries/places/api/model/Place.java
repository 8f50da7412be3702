/*
 * Stand-in for Google Places' Place (com.google.android.libraries.places, not usable as served): a found place's
 * address and position (the stand-in finds none), and the fields a request can ask for.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    private String address;
    private LatLng latLng;

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public enum Field {
        LAT_LNG
    }
}
