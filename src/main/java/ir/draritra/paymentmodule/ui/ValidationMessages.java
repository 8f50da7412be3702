/*
 * Wraps the message in a SpannableString coloured from first to last character with the module's
 * primary colour resource, so a field can show it as its error in that colour.
 */
package ir.draritra.paymentmodule.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import ir.draritra.paymentmodule.R;

/**
 * A field's error message, in the module's colour.
 */
public class ValidationMessages {
    public static CharSequence format(String message, Context context) {
        SpannableString text = new SpannableString(message);
        // The span covers 0 to message.length(); with SPAN_EXCLUSIVE_EXCLUSIVE, text later
        // inserted at either end stays uncoloured.
        text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary_SadadPay)), 0,
                message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
