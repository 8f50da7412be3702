/*
 * An immutable path command with two relative control offsets, passing 2 to b33, with equality,
 * hash and text built from all four floats.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends b33 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveCurveTo)) return false;
        RelativeReflectiveCurveTo that = (RelativeReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with a hash built from floatToIntBits.
        if (Float.compare(this.dx1, that.dx1) != 0) return false;
        if (Float.compare(this.dy1, that.dy1) != 0) return false;
        if (Float.compare(this.dx2, that.dx2) != 0) return false;
        return Float.compare(this.dy2, that.dy2) == 0;
    }

    @Override
    public int hashCode() {
        // dx1's bits times 31 seed the hash, pf0.q folds in dy1 and then dx2 with 31, and dy2's
        // bits are added last; the same four floats always produce the same hash.
        int result = Float.floatToIntBits(dx1) * 31;
        result = pf0.q(dy1, result, 31);
        result = pf0.q(dx2, result, 31);
        return Float.floatToIntBits(dy2) + result;
    }

    @Override
    public String toString() {
        return pf0.z("RelativeReflectiveCurveTo(dx1=", dx1, ", dy1=", dy1, ", dx2=").append(dx2).append(", dy2=").append(dy2)
                .append(")").toString();
    }
}
