/*
 * Stand-in for Mapbox's annotations.Marker (the Mapbox SDK needs a native renderer): a pin the stand-in MapView
 * draws; moving it redraws its map.
 */
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public class Marker {
    private LatLng position;
    private MapboxMap mapboxMap;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (mapboxMap != null) {
            mapboxMap.updateMarker(this);
        }
    }

    public void setMapboxMap(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }
}
