/*
 * Stand-in for Mapbox's maps.Style (the Mapbox SDK needs a native renderer). The stand-in MapView draws one
 * plain look, so a style carries nothing; it only marks that the map has loaded one.
 */
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

public class Style {

    Style(Builder builder) {
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(@NonNull Style style);
    }

    public static class Builder {
    }
}
