/*
 * Stand-in for the Google Places SDK entry point (com.google.android.libraries.places; the served versions need
 * libraries beyond this app's API-29 resource limit). Keeps the API key; there is no Places service behind it.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    public static void initialize(Context context, String key) {
        apiKey = key;
    }
}
