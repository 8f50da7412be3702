/*
 * Holds the resume state for LogApiDataSource.sendDeviceInfo. When resumed, o stores the delivered
 * result and flags label. It then calls sendDeviceInfo again with this same wrapper, so that
 * method can continue from the label it saved.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public int label;
    public Object result;
    public final LogApiDataSource owner;

    public ContinuationWrapper(LogApiDataSource owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendDeviceInfo(this);
    }
}
