/*
 * Sets the regular typeface from the shared FontManager instance after every constructor, so check
 * boxes from code or XML match the rest of the app.
 */
package com.zalvitro.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.zalvitro.utility.FontManager;

/**
 * Check box in the app's regular typeface.
 */
public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);
        init();
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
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
