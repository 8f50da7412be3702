/*
 * Produces long data points whose value is the current startTimeNanos field. It either fills one
 * reused mutable point or allocates a new point on each call. setStartTimeNanos writes that field,
 * and being volatile, a value written on one thread is seen by later createPoint calls on others.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;

import java.util.List;

public final class StartTimedPointFactory extends PointHandleBase {
    public volatile long startTimeNanos;
    public final MutablePointValue reusablePoint;

    public StartTimedPointFactory(long startTimeNanos, MultiStateAdapter aggregatorConfig, int pointType) {
        super(startTimeNanos, aggregatorConfig, false);
        // Only pointType 1 gets a reusable point. Then every createPoint returns the same object,
        // overwritten in place, so each point must be consumed before the next call.
        if (pointType == 1) {
            MutablePointValue rp = new MutablePointValue();
            this.reusablePoint = rp;
        } else {
            this.reusablePoint = null;
        }
    }

    @Override
    public final PointValue createPoint(long startNanos, long endNanos, Attributes attributes, List exemplars, boolean isMonotonic) {
        long st = this.startTimeNanos;
        MutablePointValue reuse = this.reusablePoint;
        if (reuse != null) {
            reuse.startEpochNanos = startNanos;
            reuse.epochNanos = endNanos;
            reuse.attributes = attributes;
            reuse.value = st;
            reuse.exemplars = exemplars;
            return reuse;
        }
        return new LongPointValue(startNanos, endNanos, attributes, st, exemplars);
    }

    @Override
    public final void setStartTimeNanos(long startTimeNanos) {
        this.startTimeNanos = startTimeNanos;
    }
}
