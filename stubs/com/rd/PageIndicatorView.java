/*
 * Stand-in for PageIndicatorView (com.rd.PageIndicatorView, not served): a row of count dots, the selected one in
 * the selected colour (the first dot on the right in right-to-left layouts). The radius is in dp; 0 hides the dots.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private static final int PADDING_DP = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selected;
    private int radiusDp = 6;
    private int selectedColor = Color.rgb(0x42, 0x42, 0x42);
    private int unselectedColor = Color.rgb(0xC8, 0xC8, 0xC8);

    public PageIndicatorView(Context context) {
        super(context);
    }

    /**
     * This stub reads no attributes from XML and animates nothing, unlike the library, which takes
     * its count, radius and colours from piv_ attributes and animates changes of selection; here
     * the defaults hold until the setters run.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selected >= this.count) {
            selected = Math.max(0, this.count - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setSelected(int position) {
        if (position >= 0 && position < count) {
            selected = position;
            invalidate();
        }
    }

    public void setRadius(int radiusDp) {
        this.radiusDp = Math.max(0, radiusDp);
        requestLayout();
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float diameter = dp(2 * radiusDp);
        int width = (int) Math.ceil(count * diameter + Math.max(0, count - 1) * dp(PADDING_DP)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(diameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0 || radiusDp == 0) {
            return;
        }
        float radius = dp(radiusDp);
        float step = 2 * radius + dp(PADDING_DP);
        float rowWidth = count * 2 * radius + (count - 1) * dp(PADDING_DP);
        float x = (getWidth() - rowWidth) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < count; i++, x += step) {
            paint.setColor((rtl ? count - 1 - i : i) == selected ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
