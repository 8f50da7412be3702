/*
 * A singleton job that is permanently active and ignores cancellation. isActive always returns
 * true, isCancelled returns false, and cancel does nothing. Every handler or child registration
 * returns the shared no-op handle. The two calls that would wait for or report an ending throw
 * instead, because the job never completes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElementBase implements CoroutineJob {
    public static final NonCancellableJob INSTANCE;

    static {
        INSTANCE = new NonCancellableJob(Variance.JOB_KEY);
    }

    public NonCancellableJob(ElementKey key) {
        super(key);
    }

    /**
     * There is no completion to wait for, so joining throws instead of suspending.
     */
    @Override
    public final Object join(Continuation continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    @Override
    public final ChildLink attachChild(ChildTask child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Disposable onCompletion(Factory handler) {
        return NoOpHandle.INSTANCE;
    }

    /**
     * Returns false because the job is already running and there is nothing to start.
     */
    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
