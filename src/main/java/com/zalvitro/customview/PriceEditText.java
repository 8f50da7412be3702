package com.zalvitro.customview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.zalvitro.utility.DigitHelper;
import com.zalvitro.utility.TextUtil;

/**
 * Number field for an amount of money: the typed digits are shown with thousands separators, and
 * getValue gives the amount back.
 */
public class PriceEditText extends CustomEditText {

    private boolean formatting;

    public PriceEditText(Context context) {
        super(context);
        init();
    }

    public PriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PriceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String digits = digitsOf(s.toString());
                String formatted = digits.isEmpty() ? "" : TextUtil.getCurrencyFormat(Long.parseLong(digits));
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    private static String digitsOf(String text) {
        String digits = DigitHelper.convertArabicToEnglish(text).replaceAll("[^0-9]", "");
        // Leading zeros are dropped, and an amount too long for a long is cut to 18 digits.
        digits = digits.replaceFirst("^0+(?=.)", "");
        return digits.length() > 18 ? digits.substring(0, 18) : digits;
    }

    public void setText(long value) {
        setText(String.valueOf(value));
    }

    /**
     * The amount typed, or 0 when the field is empty.
     */
    public long getValue() {
        String digits = digitsOf(getText() == null ? "" : getText().toString());
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
