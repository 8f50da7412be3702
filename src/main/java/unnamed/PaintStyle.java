/*
 * Mutable style settings starting from identity defaults: scales of 1, zero pivot, rotation and
 * translation, a miter limit of 8, and the color taken from PaintDefaults.DEFAULT_COLOR.
 */
package unnamed;

public final class PaintStyle {
    public long color;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float translateX;
    public float translateY;
    public float miterLimit = 8.0F;

    public PaintStyle() {
        int defaultMarker = PaintDefaults.defaultMarker;
        this.color = PaintDefaults.DEFAULT_COLOR;
    }
}
