/*
 * Text view that recolors its text from a color state list read from its XML attributes. init
 * reads the list once from the styled attributes. On each drawable state change,
 * drawableStateChanged picks the color for the current state and applies it with setTextColor.
 */
package com.zalvitro.utility;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalvitro.R;

public class TintableTextView extends AppCompatTextView {

    private ColorStateList tint;
    /**
     * Built from code with no attributes, so tint stays null and drawableStateChanged leaves the
     * text color alone.
     */
    public TintableTextView(Context context) {
        super(context);
    }

    public TintableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TintableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Index 0 below is the first attribute of the TintableTextView styleable array, resolved
        // against the given default style.
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.TintableTextView, defStyle, 0);

        // Retrieve the color(s) to be used for this view; they are applied
        // whenever the drawable state changes.
        tint = a.getColorStateList(0);

        a.recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (tint != null) {
            // A state with no matching entry in the list falls back to the list's default color.
            setTextColor(tint.getColorForState(getDrawableState(),
                    tint.getDefaultColor()));
        }
    }

}
