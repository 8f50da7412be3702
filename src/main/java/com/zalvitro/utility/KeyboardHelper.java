/*
 * Static helpers that hide the soft keyboard through InputMethodManager, either for an activity's
 * focused view or for a given EditText.
 */
package com.zalvitro.utility;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Closes the soft keyboard.
 */
public class KeyboardHelper {

    private KeyboardHelper() {
    }

    /**
     * Closes the keyboard of the focused view of activity (or of its window when nothing has
     * focus).
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // With no focused view, the decor view's window token is used, so the keyboard can still
        // be closed.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hide(activity, view);
    }

    /**
     * A null context or field is ignored without doing anything.
     */
    public static void hideKeyboardEditText(Context context, EditText editText) {
        if (context != null && editText != null) {
            hide(context, editText);
        }
    }

    private static void hide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the system returns no InputMethodManager, the call does nothing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
