package ir.draritra.paymentmodule.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner shown while the module waits for its server; the user can't close it.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        ProgressBar progressBar = new ProgressBar(activity);
        int padding = Dialogs.dp(activity, 24);
        progressBar.setPadding(padding, padding, padding, padding);
        setContentView(progressBar);
    }
}
