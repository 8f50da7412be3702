/*
 * Runs tasks on a thread chosen by mode, with a target object whose type must match that mode. The
 * no-argument and Looper constructors wrap a LooperHandler. The two-argument constructor takes any
 * mode and target.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Object target;
    public final int mode;

    public MainThreadExecutor() {
        this.mode = 3;
        // Mode 3 falls into the default branch, which posts to the main looper's handler.
        this.target = new LooperHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable r) {
        switch (this.mode) {
            case 0:
                ((LooperHandler) this.target).post(r);
                break;
            // Mode 1 needs an Executor target, and each task is wrapped in a TaggedRunnable with
            // tag 0.
            case 1:
                ((Executor) this.target).execute(new TaggedRunnable(r, 0));
                break;
            // Mode 2 needs a HandlerHolder target and posts to the Handler it holds.
            case 2:
                ((Handler) ((HandlerHolder) this.target).handler).post(r);
                break;
            default:
                ((LooperHandler) this.target).post(r);
                break;
        }
    }

    /**
     * A target that does not match the mode fails with ClassCastException only when execute is
     * called.
     */
    public MainThreadExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public MainThreadExecutor(Looper looper) {
        this.mode = 0;
        this.target = new LooperHandler(looper, 2);
    }
}
