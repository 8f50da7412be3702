/*
 * Picks an aggregation for each instrument from the ordinal of its f field and hands both d6 calls
 * to it. The shared singleton a and the logger b serve all callers. An ordinal with no case logs a
 * warning and falls back to as0.a.
 */
package unnamed;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DefaultAggregation implements w5, d6 {
    public static final DefaultAggregation a = new DefaultAggregation();
    public static final LoggerWrapper b = new LoggerWrapper(Logger.getLogger(DefaultAggregation.class.getName()));

    /**
     * Ordinals 0, 1, 3 and 4 map to h74.a, ordinal 2 maps to a qz0, and ordinals 5 and 6 map to
     * g22.a.
     */
    public static w5 c(qm instrument, boolean useConfigured) {
        switch (instrument.f.ordinal()) {
            case 0:
            case 1:
            case 3:
            case 4:
                return h74.a;
            case 2:
                // A qz0 is built from the instrument's h.a list only when useConfigured is set and
                // that list is non-null; otherwise the shared qz0.c is returned.
                if (useConfigured) {
                    List values = instrument.h.a;
                    if (values != null) {
                        return new qz0(values);
                    }
                }
                return qz0.c;
            case 5:
            case 6:
                return g22.a;
            default:
                Level level = Level.WARNING;
                String message = "Unable to find default aggregation for instrument: " + instrument;
                b.E(level, message, null);
                return as0.a;
        }
    }

    @Override
    public final boolean a(qm instrument) {
        // Passes false, so for ordinal 2 the check runs against the shared qz0.c and not against a
        // list-built one.
        return ((d6) c(instrument, false)).a(instrument);
    }

    @Override
    public final String toString() {
        return "DefaultAggregation";
    }

    @Override
    public final c6 b(qm instrument, int i) {
        // Passes true, so values configured on the instrument are used.
        return ((d6) c(instrument, true)).b(instrument, i);
    }
}
