/*
 * Chain element whose state holder starts as a LongWrapper around PackedLong.DEFAULT_VALUE. fold
 * and any apply their function to this single element, plus joins it with another chain, and
 * mapValue reads the state through a StateLambda inside the given read scope.
 */
package unnamed;

public final class StatefulElement implements ValueMapper, ChainElement {

    public final StateValue stateHolder = StateFactory.create(new LongWrapper(PackedLong.DEFAULT_VALUE));

    @Override
    public final Chain plus(Chain other) {
        return SpanUtil.combine(this, other);
    }

    @Override
    public final Object fold(BiOperation operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean any(Factory predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Object mapValue(ReadScope value) {
        return ObserveHelper.read(new StateLambda(this.stateHolder, 1), value);
    }
}
