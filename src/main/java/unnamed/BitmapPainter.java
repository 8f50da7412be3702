/*
 * Draws a bitmap region that starts at the origin and has size srcSize, scaled to whatever size
 * the draw scope has. srcSize packs the width in the high 32 bits and the height in the low 32.
 * The constructor checks it against the bitmap and reuses it as the intrinsic size. Alpha and
 * color filter can be changed after construction and are passed to the drawing call, but they play
 * no part in equality, hashing or toString.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public final ImageBitmap image;
    public float alpha;
    public ColorFilter colorFilter;
    public final long srcSize;
    public int filterQuality;
    public final long size;
    @Override public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
    @Override public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
    @Override public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof BitmapPainter) {
                BitmapPainter painter = (BitmapPainter) other;
                // The source offset is always zero, so only the image, source size and filter
                // quality decide equality.
                if(TelemetryRecordBuilder.safeEquals(this.image, painter.image) && PackedOffset.isEqual(0L, 0L) && PackedSize.isEqual(this.srcSize, painter.srcSize) && this.filterQuality == painter.filterQuality) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override public long getIntrinsicSize() {
        return SizeConversions.toSize(this.size);
    }
    @Override public int hashCode() {
        // 961 = 31 * 31: the zero source offset contributes nothing.
        int result = this.image.hashCode() * 961;
        long srcSize = this.srcSize;
        // Folds the 64-bit size into an int the same way Long.hashCode does, then mixes in the
        // filter quality.
        return ((int) (srcSize ^ srcSize >>> 32) + result) * 31 + this.filterQuality;
    }
    @Override public void onDraw(DrawScope drawScope) {
        // The scope size holds two floats as raw bits; each half is rounded to the nearest int and
        // repacked, e.g. 100.4 by 50.6 becomes 100 by 51.
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL;
        DrawUtils.drawImage(drawScope, this.image, this.srcSize, dstSize, this.alpha, this.colorFilter, this.filterQuality,
                328);
    }
    @Override
    public String toString() {
        String name;
        StringBuilder sb = new StringBuilder();
        sb.append("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        String input = PackedOffset.formatPacked(0L);
        sb.append(input);
        sb.append(", srcSize=");
        String input2 = PackedSize.formatPacked(this.srcSize);
        sb.append(input2);
        sb.append(", filterQuality=");
        int filterQ = this.filterQuality;
        // Filter quality codes 0 to 3 map to names; any other value prints as Unknown.
        if (filterQ == 0) {
            name = "None";
        } else if (filterQ == 1) {
            name = "Low";
        } else if (filterQ == 2) {
            name = "Medium";
        } else if (filterQ == 3) {
            name = "High";
        } else {
            name = "Unknown";
        }
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }
    public BitmapPainter(ImageBitmap image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        // Defaults to code 1, which toString prints as Low.
        this.filterQuality = 1;

        final int width = (int) (srcSize >> 32);
        final int height = (int) (srcSize & 0xffffffffL);

        // Both dimensions must be non-negative and fit inside the bitmap; e.g. srcSize 64 by 32 on
        // a 50 by 50 bitmap fails on the width.
        if (width >= 0 && height >= 0 &&
                width <= image.bitmap.getWidth() &&
                height <= image.bitmap.getHeight()) {
            this.size = srcSize;
            this.alpha = 1.0f;
        } else {
            Assertions.fail("Failed requirement.");
            throw null;
        }
    }
}
