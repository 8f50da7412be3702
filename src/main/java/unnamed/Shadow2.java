/*
 * Immutable shadow value made of a packed color, a packed offset and a blur radius. Equality
 * compares all three fields through their helpers, and hashCode combines them in the same order.
 */
package unnamed;

public final class Shadow2 {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow2(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public String toString() {
        return "Shadow(color=" + ((Object) ColorSupport.describe(this.color)) + ", offset=" + ((Object) OffsetSupport.describe(this.offset)) + ", blurRadius=" + this.blurRadius + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow2)) {
            return false;
        }
        other = (Shadow2) other;
        int marker = ColorSupport.marker;
        // Color and offset are compared as raw packed longs, and the blur is compared with float
        // ==.
        return UnsignedLongs.equal(this.color, ((Shadow2) other).color) && OffsetSupport.equal(this.offset, ((Shadow2) other).offset) && this.blurRadius == ((Shadow2) other).blurRadius;
    }

    @Override
    public int hashCode() {
        int marker = ColorSupport.marker;
        // Uses the usual multiplier of 31 over color, then offset, then the blur's int bits.
        return (((HashUtil.hashLong(this.color) * 31) + HashUtil.hashLong(this.offset)) * 31) + Float.floatToIntBits(this.blurRadius);
    }

    /**
     * Default shadow with zero blur and zero offset.
     */
    public static final Shadow2 DEFAULT = new Shadow2(0f, ModifierUtils2.colorOf(4278190080L), 0L);
}
