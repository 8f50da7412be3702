/*
 * Mutable record of a drawable's visibility, background colour, offsets, size, radius, shape and
 * transition settings.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class DrawableState {
    public boolean visible;
    public ColorDrawable background;
    public float offsetX;
    public float offsetY;
    public int width;
    public int height;
    public float radius;
    public ShapeSpec shape;
    public TransitionSpec transition;
}
