/*
 * An image view that reapplies a colour filter whenever its drawable state changes. It takes the
 * colour for the current state from a colour state list read from XML attributes.
 */
package com.zalvitro.utility;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalvitro.R;

/**
 * Image view whose image is tinted by the drawable state (selected tab, pressed...), with the
 * colour state list of the same attribute TintableTextView reads.
 */
public class TintableImageView extends AppCompatImageView {

    private ColorStateList tint;

    public TintableImageView(Context context) {
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Reads index 0 of the TintableTextView styleable. Views built with the context-only
        // constructor skip this step and stay untinted.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TintableTextView, defStyle, 0);
        tint = a.getColorStateList(0);
        a.recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // With no tint attribute no filter is set, and the image keeps its own colours.
        if (tint != null) {
            setColorFilter(tint.getColorForState(getDrawableState(), tint.getDefaultColor()));
        }
    }
}
