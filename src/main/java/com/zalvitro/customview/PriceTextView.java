package com.zalvitro.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.zalvitro.utility.DigitHelper;
import com.zalvitro.utility.TextUtil;

/**
 * Text view for an amount of money: a text made only of digits is shown with thousands separators
 * and the currency, any other text as it is.
 */
public class PriceTextView extends CustomTextView {

    public PriceTextView(Context context) {
        super(context);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(long price) {
        setText(String.valueOf(price));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        String digits = text == null ? "" : DigitHelper.convertArabicToEnglish(text.toString().trim());
        if (digits.matches("-?[0-9]+")) {
            text = TextUtil.getCurrencyFormat(Long.parseLong(digits)) + " ریال";
        }
        super.setText(text, type);
    }
}
