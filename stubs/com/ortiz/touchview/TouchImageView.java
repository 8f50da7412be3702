/*
 * Stand-in for TouchImageView (com.ortiz.touchview, not served): the app only holds it in a layout binding and
 * never calls it, so a plain ImageView (no pinch zoom).
 */
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
