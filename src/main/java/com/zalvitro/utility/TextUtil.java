package com.zalvitro.utility;

import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formats for prices and small text helpers.
 */
public class TextUtil {

    private TextUtil() {
    }

    /**
     * The amount with commas between thousands, e.g. 1,250,000.
     */
    public static String getCurrencyFormat(long amount) {
        return format(amount, ',');
    }

    /**
     * A fractional amount is rounded to a whole one first.
     */
    public static String getCurrencyFormat(double amount) {
        return format(Math.round(amount), ',');
    }

    /**
     * The amount with points between thousands, e.g. 1.250.000.
     */
    public static String convertToPointFormat(long amount) {
        return format(amount, '.');
    }

    private static String format(long amount, char separator) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator(separator);
        return new DecimalFormat("#,##0", symbols).format(amount);
    }

    /**
     * Shrinks the text size of textView until its text fits in desiredWidth pixels.
     */
    public static void correctWidth(TextView textView, int desiredWidth) {
        String text = textView.getText().toString();
        float size = textView.getTextSize();
        while (size > 1 && textView.getPaint().measureText(text) > desiredWidth) {
            size--;
            textView.getPaint().setTextSize(size);
        }
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
