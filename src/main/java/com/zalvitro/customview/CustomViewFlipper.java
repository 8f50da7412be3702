/*
 * Only forwards the two constructors that ViewFlipper offers, so it behaves exactly like
 * ViewFlipper in code and layouts.
 */
package com.zalvitro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The app's view flipper (image sliders).
 */
public class CustomViewFlipper extends ViewFlipper {

    public CustomViewFlipper(Context context) {
        super(context);
    }

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
