/*
 * Sets the regular typeface from the shared FontManager instance after every constructor;
 * PriceEditText builds on this class and inherits the font.
 */
package com.zalvitro.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalvitro.utility.FontManager;

/**
 * Edit text in the app's regular typeface.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Skipped in the layout editor's preview, where isInEditMode is true, so the preview shows the
     * default typeface.
     */
    private void init() {
        if (!isInEditMode()) {
            setTypeface(FontManager.getInstance().getIranSans());
        }
    }
}
