/*
 * A one-argument function bound to a SizeTransitionScope. It either looks up the packed size of a
 * target state or, for kind 0, builds an animation spec for a move between two states. A state
 * equal to the scope's current target takes the scope's measured size; any other state is looked
 * up in the size map. Any kind except 0 takes the lookup path.
 */
package unnamed;

public final class OffsetLambda extends FunctionBase implements Factory {
    public final SizeTransitionScope owner;
    public final long fallback;
    public final int kind;

    public OffsetLambda(SizeTransitionScope owner, long fallback, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object target) {
        int k = this.kind;
        long fb = this.fallback;
        SizeTransitionScope self = this.owner;
        long offset;
        Object t;
        switch (k) {
            default: {
                t = target;
                // For the current target the measured size is used, unless it equals the marker
                // constant; then the captured fallback is returned.
                if (TelemetryRecordBuilder.safeEquals(t, self.state.currentTarget())) {
                    offset = PackedSize.areEqual(self.measuredSize, -9223372034707292160L)
                        ? fb
                        : self.measuredSize;
                } else {
                    ValueHolder entry = (ValueHolder) self.state.sizeMap.lookup(t);
                    // A state missing from the size map gets size 0.
                    offset = entry != null ? ((PackedSize) entry.getValue()).value : 0L;
                }
                return new PackedSize(offset);
            }
            case 0: {
                StatePair stateOffset = (StatePair) target;
                long valA;
                if (TelemetryRecordBuilder.safeEquals(stateOffset.from(), self.state.currentTarget())) {
                    valA = PackedSize.areEqual(self.measuredSize, -9223372034707292160L)
                        ? fb
                        : self.measuredSize;
                } else {
                    ValueHolder entryA = (ValueHolder) self.state.sizeMap.lookup(stateOffset.from());
                    valA = entryA != null ? ((PackedSize) entryA.getValue()).value : 0L;
                }
                // The destination size is always read from the map, even when the destination is
                // the current target. A missing entry gives 0.
                ValueHolder entryC = (ValueHolder) self.state.sizeMap.lookup(stateOffset.to());
                long valB = entryC != null ? ((PackedSize) entryC.getValue()).value : 0L;
                // The scope's size transform, if one is set, receives the from and to sizes and
                // may return null.
                SizeTransformHolder mapper = (SizeTransformHolder) self.sizeTransform.getValue();
                Clock3 result = mapper != null
                    ? (Clock3) mapper.factory.invoke(new PackedSize(valA), new PackedSize(valB))
                    : null;
                // With no transform, or a null result, a default spec comes from
                // AnimationSpecs.create(5, null).
                if (result == null) {
                    result = AnimationSpecs.create(5, null);
                }
                return result;
            }
        }
    }
}
