/*
 * Lays out and draws a painter v03 inside a node. Measurement in s either builds constraints
 * straight from the incoming ones or derives a size from the painter's intrinsic size, scaled by
 * scale and passed through the constraints, and then measures the child. Drawing in K sizes the
 * painter against the canvas, gets an offset from alignment, shifts the canvas with L, draws the
 * painter with alpha and colorFilter, shifts back, and then calls scope.b(). Sizes are two floats
 * packed into one long, with width in the high 32 bits and height in the low 32 bits.
 */
package unnamed;

public final class PainterModifier extends zj2 implements v22, mr0 {
    public v03 painter;
    public boolean sizeToIntrinsics;
    public kq alignment;
    public m90 scale;
    public float alpha;
    public uq colorFilter;

    @Override
    public final void K(g32 scope) {
        px drawContext = scope.a;
        long intrinsicSize = this.painter.h();
        // Each intrinsic dimension that is not specified falls back to the canvas's own. For
        // example, an intrinsic width of 50 with no height, on a 200x100 canvas, gives a source
        // size of 50x100.
        float width = isWidthSpecified(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (drawContext.b.v() >> 32));
        float height = isHeightSpecified(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL)) : Float.intBitsToFloat((int) (drawContext.b.v() & 0xFFFFFFFFL));
        long srcSize = (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L;
        b25 canvasSize = drawContext.b;
        long scaledSize;
        // A canvas with zero width or zero height yields a scaled size of 0L without calling
        // scale; otherwise bg1.G combines the source size with what scale.a returns for the source
        // and canvas sizes.
        if (Float.intBitsToFloat((int) (drawContext.b.v() >> 32)) == 0.0f
                || Float.intBitsToFloat((int) (canvasSize.v() & 0xFFFFFFFFL)) == 0.0f) {
            scaledSize = 0L;
        } else {
            scaledSize = bg1.G(srcSize, this.scale.a(srcSize, canvasSize.v()));
        }
        kq q = this.alignment;
        // The scaled size and the canvas size are rounded to whole pixels and packed into longs
        // for alignment, which also receives the layout direction and returns an offset packed the
        // same way.
        long l = (long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32 | (long) Math.round(Float.intBitsToFloat((int) (scaledSize & 0xFFFFFFFFL))) & 4294967295L;
        int roundedWidth = Math.round(Float.intBitsToFloat((int) (canvasSize.v() >> 32)));
        long offset = q.a(l,
                (long) Math.round(Float.intBitsToFloat((int) (canvasSize.v() & 0xFFFFFFFFL))) & 4294967295L | (long) roundedWidth << 32,
                scope.getLayoutDirection());
        float x = (int) (offset >> 32);
        float y = (int) (offset & 4294967295L);
        ((xl3) drawContext.b.b).L(x, y);
        // The L call with the negated offset sits in finally, so it runs even if the painter
        // throws.
        try {
            this.painter.g(scope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((xl3) drawContext.b.b).L(-x, -y);
        }
        scope.b();
    }

    public final boolean getShouldSizeToIntrinsics() {
        // False when the flag is off or the painter's size equals the unspecified marker; in
        // either case, measurement does not scale to intrinsics.
        return this.sizeToIntrinsics && this.painter.h() != 9205357640488583168L;
    }

    // True when the packed size is not the unspecified marker and its height (low 32 bits) is finite.
    public static boolean isHeightSpecified(long painterSourceSize) {
        // Masking with 2147483647 drops the sign bit, so a negative height is judged by its
        // magnitude just like a positive one.
        return !ay3.a(painterSourceSize, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(painterSourceSize & 0xFFFFFFFFL)))
                & 2147483647L)
                < 2139095040L;
    }

    // True when the packed size is not the unspecified marker and its width (high 32 bits) is finite.
    public static boolean isWidthSpecified(long j) {
        return !ay3.a(j, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(j >> 32))) & 2147483647L) < 2139095040L;
    }

    @Override
    public final void v() {}

    @Override
    public final boolean d0() {
        return false;
    }

    @Override
    public final jg2 s(final kg2 scope, final eg2 measurable, final long l) {
        // b requires both n80.d and n80.c to hold for the constraints; b2 requires both n80.f and
        // n80.e.
        final boolean b = n80.d(l) && n80.c(l);
        final boolean b2 = n80.f(l) && n80.e(l);
        final long n;
        // Precedence groups this as (!sizeToIntrinsics && b) || b2, so b2 alone selects this
        // branch even when sizing to intrinsics; n80.h and n80.g become the first and third values
        // passed to n80.a.
        if (!this.getShouldSizeToIntrinsics() && b || b2) {
            n = n80.a(l, n80.h(l), 0, n80.g(l), 0, 10);
        }
        else {
            final long h = this.painter.h();
            // Each specified intrinsic dimension is rounded, unspecified ones take n80.j or n80.i
            // of the constraints, and both then pass through p80.f or p80.e with the constraints.
            final int width = isWidthSpecified(h) ? Math.round(Float.intBitsToFloat((int) (h >> 32))) : n80.j(l);
            final int height = isHeightSpecified(h) ? Math.round(Float.intBitsToFloat((int) (h & 4294967295L))) : n80.i(l);
            final int constrainedWidth = p80.f(width, l);
            final int constrainedHeight = p80.e(height, l);
            long n2 = (long) Float.floatToRawIntBits(constrainedHeight) & 4294967295L | (long) Float.floatToRawIntBits(constrainedWidth) << 32;
            // When sizing to intrinsics, the intrinsic size, with constrained values filling any
            // unspecified dimension, is scaled against the constrained size. A zero constrained
            // width or height, such as 0x80, gives 0L instead.
            if (this.getShouldSizeToIntrinsics()) {
                final float intBitsToFloat = !isWidthSpecified(this.painter.h()) ? Float.intBitsToFloat((int) (n2 >> 32)) : Float.intBitsToFloat((int) (this.painter.h() >> 32));
                final float intBitsToFloat2 = !isHeightSpecified(this.painter.h()) ? Float.intBitsToFloat((int) (n2 & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.h() & 4294967295L));
                final long n3 = (long)Float.floatToRawIntBits(intBitsToFloat) << 32 | (long)Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L;
                if (Float.intBitsToFloat((int) (n2 >> 32)) == 0.0f || Float.intBitsToFloat((int) (n2 & 4294967295L)) == 0.0f) {
                    n2 = 0L;
                } else {
                    n2 = bg1.G(n3, this.scale.a(n3, n2));
                }
            }
            // The result is rounded and passed through p80.f and p80.e again before n80.a builds
            // the child constraints.
            n = n80.a(l, p80.f(Math.round(Float.intBitsToFloat((int)(n2 >> 32))), l), 0, p80.e(Math.round(Float.intBitsToFloat((int)(n2 & 4294967295L))), l), 0, 10);
        }
        final m43 n4 = measurable.n(n);
        // The child's measured size, n4.a by n4.b, becomes this layout's size; zu0.a and an f8
        // wrapping the measured child are passed to X.
        return scope.X(n4.a, n4.b, zu0.a, new f8(n4, 5));
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
