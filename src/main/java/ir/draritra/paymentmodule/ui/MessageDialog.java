package ir.draritra.paymentmodule.ui;

import android.app.Activity;
import android.app.Dialog;

/**
 * An information message (the payment screen keeps a field for one and dismisses it when closing).
 */
public class MessageDialog extends Dialog {
    public MessageDialog(Activity activity) {
        super(activity);
    }
}
