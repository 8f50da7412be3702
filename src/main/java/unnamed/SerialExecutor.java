/*
 * Runs submitted tasks one at a time in submission order on an underlying executor. Each task is
 * wrapped in a SerialTask and queued, and the lock guards the queue and the active slot. A task is
 * handed to the executor only by scheduleNext.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque tasks;
    public final Object lock;
    /**
     * Holds the task now handed to the executor, or null when none is running.
     */
    public volatile Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    @Override
    public void execute(Runnable task) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(12, this, task, false));
            // Starts right away only when idle. Otherwise the task waits in the queue until
            // scheduleNext runs.
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }

    public void scheduleNext() {
        Object object = this.lock;
        synchronized (object) {
            // poll returns null on an empty queue, which marks the executor idle so the next
            // execute starts its task directly.
            this.active = (Runnable) this.tasks.poll();
            if (this.active != null) {
                this.executor.execute(this.active);
            }
        }
    }

    public boolean hasPendingTasks() {
        Object object = this.lock;
        synchronized (object) {
            return !this.tasks.isEmpty();
        }
    }
}
