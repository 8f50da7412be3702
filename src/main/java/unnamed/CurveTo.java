/*
 * An immutable value made of three (x, y) points stored as six floats, with value-based equality,
 * hashing and a readable text form that all follow the field order x1, y1, x2, y2, x3, y3.
 */
package unnamed;

public final class CurveTo extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
        this.x3 = f5;
        this.y3 = f6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveTo)) {
            return false;
        }
        CurveTo curveTo = (CurveTo) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0f apart from -0.0f, so
        // equality agrees with the floatToIntBits values used by hashCode.
        return Float.compare(this.x1, curveTo.x1) == 0 && Float.compare(this.y1, curveTo.y1) == 0 && Float.compare(this.x2, curveTo.x2) == 0 && Float.compare(this.y2, curveTo.y2) == 0 && Float.compare(this.x3, curveTo.x3) == 0 && Float.compare(this.y3, curveTo.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from floatToIntBits(x1) * 31. Each following coordinate is folded in
        // through DataClassSupport.floatHash with multiplier 31, and the bits of y3 are added
        // last.
        return Float.floatToIntBits(this.y3) + DataClassSupport.floatHash(this.x3, DataClassSupport.floatHash(this.y2, DataClassSupport.floatHash(this.x2, DataClassSupport.floatHash(this.y1, Float.floatToIntBits(this.x1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The x1 and y1 values and the label for x2 go to labelled. The remaining values are
        // appended here in field order, closed by a parenthesis.
        StringBuilder z2 = DataClassSupport.labelled("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        z2.append(this.x2);
        z2.append(", y2=");
        z2.append(this.y2);
        z2.append(", x3=");
        z2.append(this.x3);
        z2.append(", y3=");
        z2.append(this.y3);
        z2.append(")");
        return z2.toString();
    }
}
