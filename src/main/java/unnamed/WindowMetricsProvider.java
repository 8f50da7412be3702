/*
 * Reads window bounds and density from the system WindowManager; DEFAULT and FALLBACK are two
 * separate instances with no state.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements MetricsCalculator, MetricsSource {
    public static final WindowMetricsProvider DEFAULT = new WindowMetricsProvider();
    public static final WindowMetricsProvider FALLBACK = new WindowMetricsProvider();

    @Override
    public WindowMetrics computeMetrics(Context context, MetricsCalculator calculator) {
        WindowManager windowManager;

        // A UI context supplies its own window manager; any other context goes through the
        // application context.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }

        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
                windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public float getDensity(Context context) {
        // Unlike computeMetrics, this asks the given context directly, with no UI-context check.
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
