/*
 * Reacts to lifecycle events for owner in one of two modes chosen by kind: mode 0 acts only on
 * ON_STOP, any other mode only on ON_DESTROY, and every other event returns with no effect.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleCleanupObserver implements f82 {
    public final int kind;
    public final g40 owner;

    public LifecycleCleanupObserver(g40 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void e(i82 source, z72 event) {
        int kind = this.kind;
        g40 owner = this.owner;
        switch (kind) {
            case 0:
                // Drop pending input once the activity is stopped
                if (event == z72.ON_STOP) {
                    Window window = owner.getWindow();
                    // peekDecorView returns null when no decor view exists yet, so none is created
                    // just to cancel input.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (event == z72.ON_DESTROY) {
                    owner.b.b = null;
                    // owner.g().a() is skipped when isChangingConfigurations is true, that is when
                    // the activity is being destroyed to be recreated.
                    if (!owner.isChangingConfigurations()) {
                        owner.g().a();
                    }
                    c40 executor = owner.f;
                    Activity activity = executor.d;
                    // The executor is detached both as a posted callback and as a draw listener on
                    // the decor view.
                    activity.getWindow().getDecorView().removeCallbacks(executor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                    return;
                }
                return;
        }
    }
}
