/*
 * Application entry point that creates a component manager in its constructor and resolves the
 * component from it before running the framework's creation. It then starts optional analytics
 * SDKs between telemetry pre- and post-init calls. The static config decides which SDKs start. The
 * static fileChooserCallback is shared with the main activity, which answers and clears it.
 */
package com.zalvitro.app;

import android.app.Application;
import android.webkit.ValueCallback;

import com.zalvitro.data.model.update.Config;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceConfig;
import io.adtrace.sdk.webbridge.AdTraceBridge;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import unnamed.AppComponent;
import unnamed.ComponentFactory;
import unnamed.ComponentManager;
import unnamed.ComponentProvider;
import unnamed.TelemetryBootstrap;

public final class App extends Application implements ComponentProvider {
    public static ValueCallback fileChooserCallback;

    /**
     * The feature checks in onCreate read this default unless the field is reassigned before they
     * run.
     */
    public static Config config = new Config(false, false, false, false, false, false, null, null, 0, 511, null);

    public final ComponentManager componentManager;

    public boolean initialized;

    public App() {
        initialized = false;
        componentManager = new ComponentManager(new ComponentFactory(19, this));
    }

    /**
     * The initialized flag makes the component lookup happen only once. This method also calls
     * super.onCreate, so onCreate must call it in place of its own super call.
     */
    public final void inject() {
        if (!initialized) {
            initialized = true;

            // The cast fails with ClassCastException if the manager yields another type; the
            // result is otherwise unused.
            Object component = componentManager.get();
            ((AppComponent) component).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object getComponent() {
        return componentManager.get();
    }

    @Override
    public final void onCreate() {
        inject();
        // Any exception from telemetry or SDK setup is printed and swallowed, so app start goes
        // on. Steps after the failing one, postInit included, are then skipped.
        try {
            TelemetryBootstrap.preInit(this);

            if (config.isYandexActive()) {
                String YandexApiKey = "YOUR_APPMETRICA_API_KEY";

                AppMetricaConfig configYandex = AppMetricaConfig.newConfigBuilder(YandexApiKey).withLogs().withCrashReporting(true).withAppOpenTrackingEnabled(true).withSessionsAutoTrackingEnabled(true).build();
                AppMetrica.activate(this, configYandex);

                AppMetrica.enableActivityAutoTracking(this);
            }
            if (config.isAdtraceActive()) {
                String appToken = "YOUR_ADTRACE_APP_TOKEN";

                AdTraceBridge.setApplicationContext(this);
                AdTraceConfig yourAdTraceConfig = new AdTraceConfig(this, appToken, "production");
                AdTrace.onCreate(yourAdTraceConfig);
            }
            TelemetryBootstrap.postInit(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
