/*
 * Stand-in for VectorChildFinder (com.devs.vectorchildfinder, not served): reads a vector drawable resource into
 * a VectorDrawableCompat, shows it in the ImageView, and finds its paths by android:name.
 */
package com.devs.vectorchildfinder;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public class VectorChildFinder {
    private final VectorDrawableCompat drawable;

    public VectorChildFinder(Context context, @DrawableRes int vectorRes, ImageView imageView) {
        drawable = new VectorDrawableCompat(context.getResources(), vectorRes);
        imageView.setImageDrawable(drawable);
    }

    /** The path of that name, or null when the drawable has none. */
    public VectorDrawableCompat.VFullPath findPathByName(String name) {
        return drawable.findPath(name);
    }
}
