/*
 * Stand-in for the Mapbox annotation plugin's Circle (the Mapbox SDK needs a native renderer): one circle made
 * by a CircleManager from its options.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

public class Circle {
    final CircleOptions options;

    Circle(CircleOptions options) {
        this.options = options;
    }
}
