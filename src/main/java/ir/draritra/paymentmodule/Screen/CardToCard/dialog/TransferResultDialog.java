/*
 * Builds a non-cancelable receipt in code: one text view with the amount, holder, destination
 * card, reference number, date and the given token, plus a button that ends the screen.
 */
package ir.draritra.paymentmodule.Screen.CardToCard.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.draritra.paymentmodule.Model.response.transfer.TransferResult;

/**
 * The receipt of a transfer; its button closes the card to card screen (the result is already set).
 */
public class TransferResultDialog extends Dialog {

    public TransferResultDialog(Activity activity, TransferResult result, String token) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches are disabled, so the close button is the only way out, and it
        // finishes the activity.
        setCancelable(false);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(32, 32, 32, 32);
        TextView text = new TextView(activity);
        text.setText("انتقال وجه انجام شد\nمبلغ: " + result.amount + " ریال\nبه: " + result.holderName + " (" + result.panTo
                + ")\nشماره مرجع: " + result.referenceNo + "\nتاریخ: " + result.date + "\nکد تراکنش: " + token);
        column.addView(text);
        Button close = new Button(activity);
        close.setText("بازگشت");
        close.setOnClickListener(v -> {
            // Dismissing before finish keeps the dialog from outliving the activity's window.
            dismiss();
            activity.finish();
        });
        column.addView(close);
        setContentView(column);
    }
}
