/*
 * Dispatches a received object to an action chosen by kind on a stored KeyEvent.Callback target.
 * Kinds 0 and 1 treat the target as a SignInHubActivity and mark its fragment state as not saved
 * when a Configuration or an Intent arrives. Any other kind applies the value as a Typeface to a
 * TypefaceView.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.KeyEvent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class CallbackConsumer implements ObjectConsumer {
    public final KeyEvent.Callback target;
    public final int kind;

    public CallbackConsumer(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0: {
                FragmentHostActivity activity = (SignInHubActivity) target;
                Configuration newConfig = (Configuration) value;
                // The value is only cast, not read; a value of another type throws
                // ClassCastException before the state is marked.
                activity.fragments.markStateNotSaved();
                return;
            }
            case 1: {
                FragmentHostActivity activity = (SignInHubActivity) target;
                Intent newIntent = (Intent) value;
                activity.fragments.markStateNotSaved();
                return;
            }
            default:
                TypefaceView.applyTypeface((TypefaceView) target, (Typeface) value);
        }
    }
}
