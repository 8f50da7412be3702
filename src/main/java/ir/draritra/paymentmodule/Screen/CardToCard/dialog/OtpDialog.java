/*
 * Builds a title-less dialog in code, a vertical column holding a summary line, a numeric field
 * and a confirm button, and reports the typed code through OtpListener.
 */
package ir.draritra.paymentmodule.Screen.CardToCard.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.draritra.paymentmodule.Model.request.transfer.OtpRequest;
import ir.draritra.paymentmodule.Model.response.transfer.CardTokenResult;

/**
 * Shows the transfer to confirm (amount, destination's holder) and takes the one-time code sent to the card holder.
 */
public class OtpDialog extends Dialog {

    public interface OtpListener {
        void onOtpEntered(String otp);
    }

    public OtpDialog(Activity activity, String amount, OtpRequest request, CardTokenResult cardToken, OtpListener listener,
                     boolean saveEnabled) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(32, 32, 32, 32);
        TextView summary = new TextView(activity);
        // The holder name comes from the CardTokenResult of the Request step; the amount is shown
        // exactly as passed, with no formatting.
        summary.setText("انتقال " + amount + " ریال به " + cardToken.getHolderName());
        column.addView(summary);
        EditText otp = new EditText(activity);
        // TYPE_CLASS_NUMBER brings up the numeric keyboard.
        otp.setInputType(InputType.TYPE_CLASS_NUMBER);
        otp.setHint("رمز پویا");
        column.addView(otp);
        Button confirm = new Button(activity);
        confirm.setText("تایید");
        // Empty input is ignored. Otherwise the text goes to the listener and the dialog stays
        // open, because the button never dismisses it.
        confirm.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(otp.getText())) {
                listener.onOtpEntered(otp.getText().toString());
            }
        });
        column.addView(confirm);
        setContentView(column);
    }
}
