/*
 * Sets the regular typeface from the shared FontManager instance after every constructor, so radio
 * buttons from code or XML look the same.
 */
package com.zalvitro.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.zalvitro.utility.FontManager;

/**
 * Radio button in the app's regular typeface.
 */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        super(context);
        init();
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * isInEditMode is true in the layout editor's preview; there FontManager is skipped and the
     * default typeface shows.
     */
    private void init() {
        if (!isInEditMode()) {
            setTypeface(FontManager.getInstance().getIranSans());
        }
    }
}
