/*
 * A resumption frame for SuspendWorker.execute. On resume it saves the result, sets the high bit
 * of label and calls execute again with this frame, so execute can continue from its saved state.
 */
package unnamed;

public final class SuspendFunctionContinuation extends Continuation2 {
    public final SuspendWorker owner;
    public Object result;
    public int label;

    public SuspendFunctionContinuation(SuspendWorker owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
