/*
 * Stand-in for CrystalRangeSeekbar (com.crystal.crystalrangeseekbar, not served): a bar with a low and a high
 * thumb (see ThumbBar); the change listener hears both values while a thumb is dragged.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * Setting the change listener reports nothing until a thumb is dragged, while the library calls it
 * at once with the current values; the library's final-value listener for the range bar is
 * missing.
 */
public class CrystalRangeSeekbar extends ThumbBar {
    private OnRangeSeekbarChangeListener changeListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs, 2);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    public void apply() {
        applyStaged();
    }

    public Number getSelectedMinValue() {
        return asNumber(selected[0]);
    }

    public Number getSelectedMaxValue() {
        return asNumber(selected[1]);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
    }

    @Override
    void onThumbMoved(boolean finished) {
        if (!finished && changeListener != null) {
            changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
