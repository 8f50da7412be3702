/*
 * Stand-in for the Mapbox annotation plugin's CircleOptions (the Mapbox SDK needs a native renderer). Unset values
 * keep the style language's defaults (radius 5, black, no stroke, no blur).
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class CircleOptions {
    LatLng latLng;
    String circleColor = "rgba(0, 0, 0, 1)";
    float circleStrokeWidth;
    String circleStrokeColor = "rgba(0, 0, 0, 1)";
    float circleBlur;
    float circleRadius = 5;

    public CircleOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public CircleOptions withCircleColor(String circleColor) {
        this.circleColor = circleColor;
        return this;
    }

    public CircleOptions withCircleStrokeWidth(float circleStrokeWidth) {
        this.circleStrokeWidth = circleStrokeWidth;
        return this;
    }

    public CircleOptions withCircleStrokeColor(String circleStrokeColor) {
        this.circleStrokeColor = circleStrokeColor;
        return this;
    }

    public CircleOptions withCircleBlur(float circleBlur) {
        this.circleBlur = circleBlur;
        return this;
    }

    public CircleOptions withCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
        return this;
    }
}
