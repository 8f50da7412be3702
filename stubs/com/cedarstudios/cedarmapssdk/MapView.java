/*
 * Stand-in for CedarMaps' MapView (CedarMaps SDK, not served; built on the native Mapbox renderer): the stand-in
 * Mapbox MapView, which draws the map's state as a plain view.
 */
package com.cedarstudios.cedarmapssdk;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends com.mapbox.mapboxsdk.maps.MapView {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
