/*
 * After a successful operation, stores retainProxy under the proxy_retention key in the default
 * shared preferences. apply commits in memory at once and writes to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyRetentionSaver implements SuccessCallback {
    public final Context context;
    public final boolean retainProxy;

    public ProxyRetentionSaver(Context context, boolean retainProxy) {
        this.context = context;
        this.retainProxy = retainProxy;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value is cast to Void and has no effect on what is stored.
        Void ignored = (Void) obj;
        SharedPreferences.Editor editor = PreferenceStore.defaultPreferences(this.context).edit();
        editor.putBoolean("proxy_retention", this.retainProxy);
        editor.apply();
    }
}
