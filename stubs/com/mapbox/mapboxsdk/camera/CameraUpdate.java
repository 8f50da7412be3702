/*
 * Stand-in for Mapbox's camera.CameraUpdate (the Mapbox SDK needs a native renderer): a move of the camera to a
 * target, keeping the current zoom when none is given.
 */
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Double zoom;

    CameraUpdate(LatLng target, Double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public CameraPosition getCameraPosition(CameraPosition current) {
        return new CameraPosition(target, zoom == null ? current.zoom : zoom);
    }
}
