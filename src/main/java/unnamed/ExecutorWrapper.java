/*
 * Executor whose mode picks the thread: mode 0 hands each task to the executor at oh.S().a.b, and
 * any other mode runs it at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
    public final int mode;

    public ExecutorWrapper(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                oh.S().a.b.execute(runnable);
                break;
            default:
                runnable.run();
                break;
        }
    }
}
