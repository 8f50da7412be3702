/*
 * A resumption frame for SuspendTarget.run. On resume it saves the result, sets the high bit of
 * label and calls run again with this frame, so run can pick up from the saved state.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public final SuspendTarget owner;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendTarget owner, ContinuationRef completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
