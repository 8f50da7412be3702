/*
 * Stand-in for CrystalSeekbar (com.crystal.crystalrangeseekbar, not served): a bar with one thumb (see
 * ThumbBar); the change listener hears the value while it is dragged, the final-value listener on release.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;

public class CrystalSeekbar extends ThumbBar {
    private OnSeekbarChangeListener changeListener;
    private OnSeekbarFinalValueListener finalValueListener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
    }

    public CrystalSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public void apply() {
        applyStaged();
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        // Setting it reports nothing until a drag, while the library calls the new listener at
        // once with the current value.
        changeListener = listener;
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    @Override
    void onThumbMoved(boolean finished) {
        Number value = asNumber(selected[0]);
        if (finished) {
            if (finalValueListener != null) {
                finalValueListener.finalValue(value);
            }
        } else if (changeListener != null) {
            changeListener.valueChanged(value);
        }
    }
}
