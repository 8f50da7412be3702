/*
 * Builds a title-less one-button dialog from the shared Dialogs views; the caller decides whether
 * back or outside touches may close it.
 */
package ir.draritra.paymentmodule.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import ir.draritra.paymentmodule.R;

/**
 * A message with one button; the button closes the dialog, then runs the action.
 */
public class ConfirmDialog extends Dialog {

    public interface MessageActionListener {
        void onAction();
    }

    public ConfirmDialog(Activity activity, String message, String buttonText, boolean cancelable, MessageActionListener listener) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        LinearLayout column = Dialogs.column(activity);
        column.addView(Dialogs.text(activity, message));
        Button button = Dialogs.button(activity, buttonText);
        // A fixed resource id lets other code find this button through R.id.
        button.setId(R.id.confirmDialog_action_Bt);
        button.setOnClickListener(v -> {
            // Dismissing first lets the action open another dialog or finish the activity.
            // Cancelling with back, when allowed, closes the dialog without running the action.
            dismiss();
            listener.onAction();
        });
        column.addView(button);
        setContentView(column);
    }
}
