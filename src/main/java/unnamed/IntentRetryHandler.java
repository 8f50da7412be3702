/*
 * Holds a context, an intent and a flag. From c it either returns its input unchanged or replaces
 * it with a chained call built from those three fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentRetryHandler implements ea0 {
    public final Context context;
    public final Intent intent;
    public final boolean retry;

    public IntentRetryHandler(Context context, Intent intent, boolean retry) {
        this.context = context;
        this.intent = intent;
        this.retry = retry;
    }

    @Override
    public final Object c(fb4 it) {
        // Only when yg1.w() is true and it.d() equals 402 does it call yt0.E0 and chain i with
        // nh(1) and xu0(14); every other input is passed through. it.d() must yield a non-null
        // Integer, or the cast or unboxing throws.
        if (yg1.w() && ((Integer) it.d()).intValue() == 402) {
            return yt0.E0(this.context, this.intent, this.retry).i(new nh(1), new xu0(14));
        }
        return it;
    }
}
