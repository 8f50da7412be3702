/*
 * Sets the medium typeface from the shared FontManager instance after every constructor; otherwise
 * it is a plain AppCompatTextView.
 */
package com.zalvitro.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalvitro.utility.FontManager;

/**
 * Text view in the app's medium typeface.
 */
public class CustomTextViewMedium extends AppCompatTextView {

    public CustomTextViewMedium(Context context) {
        super(context);
        init();
    }

    public CustomTextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextViewMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * In the layout editor's preview isInEditMode is true, so FontManager is skipped and the
     * default typeface shows instead of the medium one.
     */
    private void init() {
        if (!isInEditMode()) {
            setTypeface(FontManager.getInstance().getIranSansMedium());
        }
    }
}
