/*
 * Job node that wakes a parked owner thread once completion is signaled. afterCompletion unparks
 * the owner unless the current thread is the owner itself.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadWaiter extends JobBase {
    public final EventLoopHandle onComplete;
    public final Thread owner;

    public ThreadWaiter(ExecutionContext superlease, Thread owner, EventLoopHandle onComplete) {
        super(superlease, true);
        this.owner = owner;
        this.onComplete = onComplete;
    }

    @Override
    public final void afterCompletion(Object state) {
        // The owner running this code cannot be parked at that moment, so the unpark is skipped
        // for it.
        if (!TelemetryRecordBuilder.safeEquals(Thread.currentThread(), this.owner)) {
            LockSupport.unpark(this.owner);
        }
    }
}
