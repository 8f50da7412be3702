/*
 * Part of the CrystalRangeSeekbar stand-in (com.crystal.crystalrangeseekbar, not served): a horizontal bar with
 * one or two thumbs over a range of whole values. Range and start values are staged by the setters and take
 * effect on apply(); dragging the nearest thumb changes its value and reports it, releasing reports the end.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

abstract class ThumbBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int highlightColor;
    float minValue;
    float maxValue = 100;
    float minStartValue;
    float maxStartValue = 100;
    /** The thumbs' values, lowest first, each within [min, max]. */
    final float[] selected;
    private int dragged = -1;

    ThumbBar(Context context, AttributeSet attrs, int thumbs) {
        super(context, attrs);
        selected = new float[thumbs];
        selected[thumbs - 1] = thumbs == 1 ? minValue : maxValue;
        TypedValue value = new TypedValue();
        highlightColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.DKGRAY;
    }

    /** Called after a drag moved a thumb, and with finished = true when the thumb is released. */
    abstract void onThumbMoved(boolean finished);

    static Number asNumber(float value) {
        return Math.round((double) value);
    }

    void applyStaged() {
        float max = Math.max(minValue, maxValue);
        selected[0] = Math.max(minValue, Math.min(max, minStartValue));
        if (selected.length == 2) {
            selected[1] = Math.max(selected[0], Math.min(max, maxStartValue));
        }
        invalidate();
    }

    private float thumbRadius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float left() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - thumbRadius() - left());
    }

    private float toX(float value) {
        float span = maxValue - minValue;
        return left() + (span <= 0 ? 0 : (value - minValue) / span * trackWidth());
    }

    private float toValue(float x) {
        float fraction = Math.max(0, Math.min(1, (x - left()) / trackWidth()));
        // Values are rounded to whole numbers here, while the library keeps fractions for its
        // float and double data types and rounds only to a set step.
        return Math.round(minValue + fraction * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.rgb(0xD0, 0xD0, 0xD0));
        canvas.drawLine(left(), y, left() + trackWidth(), y, paint);
        float from = selected.length == 2 ? toX(selected[0]) : left();
        float to = toX(selected[selected.length - 1]);
        paint.setColor(highlightColor);
        canvas.drawLine(from, y, to, y, paint);
        for (float value : selected) {
            canvas.drawCircle(toX(value), y, thumbRadius(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press anywhere takes the nearest thumb and moves it to the touch; the library
                // only drags a thumb that the press lands on.
                dragged = 0;
                for (int i = 1; i < selected.length; i++) {
                    if (Math.abs(event.getX() - toX(selected[i])) <= Math.abs(event.getX() - toX(selected[dragged]))) {
                        dragged = i;
                    }
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged >= 0) {
                    moveThumb(event.getX());
                    dragged = -1;
                    onThumbMoved(true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = toValue(x);
        if (dragged > 0) {
            value = Math.max(selected[dragged - 1], value);
        }
        if (dragged < selected.length - 1) {
            value = Math.min(selected[dragged + 1], value);
        }
        if (value != selected[dragged]) {
            selected[dragged] = value;
            invalidate();
            onThumbMoved(false);
        }
    }
}
