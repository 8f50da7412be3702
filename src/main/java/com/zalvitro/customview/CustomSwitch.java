/*
 * Sets the regular typeface from the shared FontManager instance after every constructor, so
 * switches from code or XML look the same.
 */
package com.zalvitro.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.zalvitro.utility.FontManager;

/**
 * Switch in the app's regular typeface.
 */
public class CustomSwitch extends SwitchCompat {

    public CustomSwitch(Context context) {
        super(context);
        init();
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Skipped in the layout editor's preview, where isInEditMode is true and FontManager is not
     * used.
     */
    private void init() {
        if (!isInEditMode()) {
            setTypeface(FontManager.getInstance().getIranSans());
        }
    }
}
