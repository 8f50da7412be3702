/*
 * Exposes ps3 as an ExtendedTracer by passing its three constructor arguments straight to ps3 and
 * narrowing the type that spanBuilder returns.
 */
package unnamed;

import io.opentelemetry.api.incubator.trace.ExtendedSpanBuilder;
import io.opentelemetry.api.incubator.trace.ExtendedTracer;

public final class ExtendedTracerWrapper extends ps3 implements ExtendedTracer {
    @Override
    public final ExtendedSpanBuilder spanBuilder(String str) {
        // The cast throws ClassCastException if ps3 returns a builder that is not an
        // ExtendedSpanBuilder.
        return (ExtendedSpanBuilder) super.spanBuilder(str);
    }

    public ExtendedTracerWrapper(bf4 state, sm exemplarFilter, wn config) {
        super(state, exemplarFilter, config);
    }
}
