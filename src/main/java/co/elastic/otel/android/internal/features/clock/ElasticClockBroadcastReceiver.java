/*
 * Removes the stored time offset and its expiry time from the preferences when a boot-completed
 * broadcast arrives, so neither value stored before the reboot is still there after it.
 */
package co.elastic.otel.android.internal.features.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AndroidExtensions;
import unnamed.Editor;
import unnamed.TelemetryRecordBuilder;

public final class ElasticClockBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Dereferencing the context makes a null context fail at once with NullPointerException.
        context.getClass();
        // A null intent gives a null action here, which does not match, so nothing is removed.
        if (TelemetryRecordBuilder.safeEquals(intent != null ? intent.getAction() : null, "android.intent.action.BOOT_COMPLETED")) {
            Editor editor = AndroidExtensions.getPrefsHolder(context).getEditor();
            editor.remove("time_offset");
            editor.remove("time_offset_expire_time");
            editor.apply();
        }
    }
}
