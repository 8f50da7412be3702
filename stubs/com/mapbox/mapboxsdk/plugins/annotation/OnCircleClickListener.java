/*
 * Stand-in for the Mapbox annotation plugin's OnCircleClickListener (the Mapbox SDK needs a native renderer).
 */
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnCircleClickListener {
    void onAnnotationClick(Circle circle);
}
