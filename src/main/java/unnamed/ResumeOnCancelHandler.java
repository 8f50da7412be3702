/*
 * Cancellation handler that resumes its continuation normally with Unit when cancelled, and
 * reports itself as not cancellable.
 */
package unnamed;

public final class ResumeOnCancelHandler extends CancelHandler {
    public final CancellableContinuation continuation;

    public ResumeOnCancelHandler(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        this.continuation.resume(Unit.INSTANCE);
    }
}
