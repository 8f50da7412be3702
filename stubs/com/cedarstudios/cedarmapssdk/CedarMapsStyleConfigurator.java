/*
 * Stand-in for CedarMaps' CedarMapsStyleConfigurator (CedarMaps SDK, not served). The real one fetches the style
 * of the named map from the service; the stand-in MapView draws one plain look, so every style is available at
 * once and the listener gets a builder for it.
 */
package com.cedarstudios.cedarmapssdk;

import com.cedarstudios.cedarmapssdk.listeners.OnStyleConfigurationListener;
import com.mapbox.mapboxsdk.maps.Style;

public final class CedarMapsStyleConfigurator {

    public static void configure(CedarMapsStyle style, OnStyleConfigurationListener listener) {
        listener.onSuccess(new Style.Builder());
    }
}
