/*
 * OpenTelemetry observable double measurement that drops every recorded value, with or without
 * attributes, so callbacks can report into it with no effect.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.metrics.ObservableDoubleMeasurement;

public final class NoOpDoubleMeasurement implements ObservableDoubleMeasurement {
    @Override // io.opentelemetry.api.metrics.ObservableDoubleMeasurement
    public final void record(double d) {
    }

    @Override // io.opentelemetry.api.metrics.ObservableDoubleMeasurement
    public final void record(double d, Attributes attributes) {
    }
}
