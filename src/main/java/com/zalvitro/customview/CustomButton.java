/*
 * Sets the regular typeface from the shared FontManager instance after every constructor, so
 * buttons built in code or inflated from XML look the same.
 */
package com.zalvitro.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.zalvitro.utility.FontManager;

/**
 * Button in the app's regular typeface.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
        init();
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * isInEditMode is true in the layout editor's preview, where FontManager is skipped and the
     * default typeface shows.
     */
    private void init() {
        if (!isInEditMode()) {
            setTypeface(FontManager.getInstance().getIranSans());
        }
    }
}
