/*
 * Stand-in for Mapbox's maps.UiSettings (the Mapbox SDK needs a native renderer). The stand-in map only pans by
 * dragging (it never rotates or tilts), so the scroll setting is the one that takes effect.
 */
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {
    private boolean scrollGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        // the stand-in map has no rotation
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        // the stand-in map has no tilt
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }
}
