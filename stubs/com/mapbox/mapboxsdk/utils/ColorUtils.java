/*
 * Stand-in for Mapbox's utils.ColorUtils (the Mapbox SDK needs a native renderer): colours as the style
 * language's "rgba(r, g, b, a)" strings, and back.
 */
package com.mapbox.mapboxsdk.utils;

import android.graphics.Color;

public class ColorUtils {

    public static String colorToRgbaString(int color) {
        return String.format(java.util.Locale.US, "rgba(%d, %d, %d, %s)", Color.red(color), Color.green(color),
                Color.blue(color), String.valueOf(Color.alpha(color) / 255f));
    }

    public static int rgbaToColor(String value) {
        String[] parts = value.substring(value.indexOf('(') + 1, value.indexOf(')')).split(",");
        return Color.argb(Math.round(Float.parseFloat(parts[3].trim()) * 255), Integer.parseInt(parts[0].trim()),
                Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }
}
