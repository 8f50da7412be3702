package com.zalvitro.customview;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the app's toasts.
 */
public class CustomToast {

    private CustomToast() {
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, int textResId, int duration) {
        showToast(context, context.getString(textResId), duration);
    }
}
