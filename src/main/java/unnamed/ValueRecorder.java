/*
 * Contract for recording one measurement, as either a long or a double, together with a trace
 * context.
 */
package unnamed;

public interface ValueRecorder {
    void recordLong(long value, TraceContext tc);

    void recordDouble(double value, TraceContext tc);

}
