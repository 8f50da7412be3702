/*
 * Builds a non-cancelable receipt from a PaymentInfo: an optional logo, a success heading, one
 * labelled line per non-empty field, lines specific to the payment type, an optional description
 * and a back button that finishes the activity.
 */
package ir.draritra.paymentmodule.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.draritra.paymentmodule.Model.response.PaymentInfo;
import ir.draritra.paymentmodule.R;
import ir.draritra.paymentmodule.SadadPay;

/**
 * The receipt of a done payment; its button closes the payment screen (the result is already set).
 */
public class ResultDialog extends Dialog {

    public ResultDialog(Activity activity, PaymentInfo info, int type) {
        // A logo resource of 0 and a null description leave both out.
        this(activity, info, type, 0, null);
    }

    public ResultDialog(Activity activity, PaymentInfo info, int type, int receiptLogo, String receiptDescription) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches are disabled, so the back button is the only way out.
        setCancelable(false);
        LinearLayout column = Dialogs.column(activity);
        if (receiptLogo != 0) {
            ImageView logo = new ImageView(activity);
            logo.setImageResource(receiptLogo);
            column.addView(logo);
        }
        column.addView(Dialogs.text(activity, "پرداخت با موفقیت انجام شد"));
        row(column, "مبلغ (ریال)", info.amount);
        row(column, "شماره مرجع", info.referenceNo);
        row(column, "شماره پیگیری", info.traceNo);
        row(column, "بانک", info.bankName);
        row(column, "تاریخ", info.date);
        // Bill and payment ids appear only for the bill input type, and charge pin and serial only
        // for the charge type; other types show just the common lines.
        if (type == SadadPay.INPUT_TYPE_BILL) {
            row(column, "شناسه قبض", info.billId);
            row(column, "شناسه پرداخت", info.payId);
        }
        if (type == SadadPay.INPUT_TYPE_CHARGE) {
            row(column, "رمز شارژ", info.chargePin);
            row(column, "سریال شارژ", info.chargeSerial);
        }
        if (!TextUtils.isEmpty(receiptDescription)) {
            column.addView(Dialogs.text(activity, receiptDescription));
        }
        Button close = Dialogs.button(activity, "بازگشت");
        close.setId(R.id.resultDialog_back_Bt);
        close.setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
        column.addView(close);
        setContentView(column);
    }

    private static void row(LinearLayout column, String label, String value) {
        // An empty or null value drops the whole line, label included.
        if (!TextUtils.isEmpty(value)) {
            column.addView(Dialogs.text(column.getContext(), label + ": " + value));
        }
    }
}
