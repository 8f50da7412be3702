/*
 * Stand-in for the Yandex AppMetrica analytics SDK (com.yandex.metrica, mobmetricalib 3.x): an analytics service,
 * so a plain stand-in that lets the app start. The served SDK refuses the app's placeholder API key at activate().
 * It keeps what the app hands it and sends nothing.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {

    private static YandexMetricaConfig activeConfig;
    private static boolean activityAutoTracking;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        activeConfig = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        activityAutoTracking = activeConfig != null;
    }
}
