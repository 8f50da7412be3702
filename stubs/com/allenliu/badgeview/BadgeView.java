/*
 * Stand-in for BadgeView (com.allenliu.badgeview, not served): a coloured oval badge drawn in the bound view's
 * overlay at its top-right corner, inset by the space; sizes are in dp. The app sets no badge text.
 */
package com.allenliu.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BadgeView extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int widthDp = 10;
    private int heightDp = 10;
    private int spaceXDp;
    private int spaceYDp;
    private View target;

    BadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.RED);
    }

    public BadgeView setBadgeBackground(int color) {
        paint.setColor(color);
        return this;
    }

    public BadgeView setWidthAndHeight(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        return this;
    }

    public BadgeView setTextSize(int textSizeSp) {
        paint.setTextSize(textSizeSp * density);
        return this;
    }

    public BadgeView setSpace(int spaceXDp, int spaceYDp) {
        this.spaceXDp = spaceXDp;
        this.spaceYDp = spaceYDp;
        return this;
    }

    /** Shows the badge on the view (moving it from a view it was on before). */
    public BadgeView bind(View view) {
        unbind();
        target = view;
        setBounds(0, 0, view.getWidth(), view.getHeight());
        target.getOverlay().add(this);
        target.invalidate();
        return this;
    }

    public void unbind() {
        if (target != null) {
            target.getOverlay().remove(this);
            target.invalidate();
            target = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (target == null) {
            return;
        }
        float right = target.getWidth() - spaceXDp * density;
        float top = spaceYDp * density;
        canvas.drawOval(right - widthDp * density, top, right, top + heightDp * density, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
