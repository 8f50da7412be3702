/*
 * A qs2 layer that wraps a layout modifier v22. Measuring delegates to the modifier's s with this
 * node and the wrapped node v. Drawing draws the wrapped node and, when the owner reports
 * showLayoutBounds, outlines this node's size with a shared one-pixel paint. Alignment lines come
 * from modifierNode when it exists and from hi1.i otherwise. modifierNode is built in the
 * constructor only when the element's h is set, and r0 builds it later if it is still null.
 */
package unnamed;

public final class LayoutBoundsDebugNode extends qs2 {
    public static final pa debugPaint;

    static {
        // One paint, shared by every instance, is configured once: color g20.f, stroke width 1,
        // and h(1).
        pa createdPaint = as1.f();
        createdPaint.d(g20.f);
        createdPaint.a.setStrokeWidth(1.0f);
        createdPaint.h(1);
        debugPaint = createdPaint;
    }
    public v22 modifier;
    public w22 modifierNode;
    public LayoutBoundsDebugNode(e32 modifiedElement, v22 originalModifier) {
        super(modifiedElement);
        this.modifier = originalModifier;
        this.modifierNode = modifiedElement.h != null ? new w22(this) : null;
        // If the modifier's flag word has bit 512 set, hs2.c() is called; if that returns, throw
        // null raises a NullPointerException, so no instance is built.
        if ((((zj2) originalModifier).a.c & 512) != 0) {
            hs2.c();
            throw null;
        }
    }

    @Override
    public final m43 n(long l) {
        // O(l) runs first. The modifier's result is then passed to R0, I0 runs, and the node
        // returns itself as the measured result.
        O(l);
        v22 modifier = this.modifier;
        qs2 wrapped = this.v;
        this.R0(modifier.s(this, wrapped, l));
        this.I0();
        return this;

    }

    @Override
    public final void N0(nx canvas, xf1 graphicsLayer) {
        qs2 innerSub = this.v;
        innerSub.p0(canvas, graphicsLayer);
        // The outline is drawn only when the wrapped node's size c differs from this node's or its
        // F is non-zero. It is inset by half a pixel on every side, so a 100x40 node draws from
        // (0.5, 0.5) to (99.5, 39.5); the width is read from the high 32 bits and the height from
        // the low 32 bits.
        if (((l8) h32.a(this.u)).getShowLayoutBounds()) {
            qs2 wrapped = this.v;
            if (wrapped != null && (!zq1.a(this.c, wrapped.c) || !sq1.a(wrapped.F, 0L))) {
                long measureResult = this.c;
                canvas.g(0.5f, 0.5f, (int) (measureResult >> 32) - 0.5f, (int) (measureResult & 4294967295L) - 0.5f, debugPaint);
            }
        }
    }

    @Override
    public final void J(long position, float zIndex, dc1 layerBlock) {
        O0(position, zIndex, layerBlock);
        // When n is false, J0 runs, then d0().a() runs while wrapped.o temporarily holds this
        // node's o; the saved value is restored only on normal return.
        if (!n) {
            J0();
            vd2 wrapped = this.v;
            boolean savedFlag = wrapped.o;
            wrapped.o = this.o;
            d0().a();
            wrapped.o = savedFlag;
        }
    }

    @Override
    public final int T(oj1 alignmentLine) {
        xd2 modifierNode = this.modifierNode;
        if (modifierNode != null) {
            // The line is looked up in z: an index d of zero or more returns z.c[d], and otherwise
            // Integer.MIN_VALUE is returned.
            vm2 z = modifierNode.z;
            int d = z.d(alignmentLine);
            if (d >= 0) {
                return z.c[d];
            }
            return Integer.MIN_VALUE;
        }
        return hi1.i(this, alignmentLine);
    }

    @Override
    public final zj2 w0() {
        return ((zj2) this.modifier).a;
    }

    @Override
    public final void r0() {
        if (this.modifierNode == null) {
            this.modifierNode = new w22(this);
        }
    }

    @Override
    public final xd2 u0() {
        return this.modifierNode;
    }

    public final void setModifier(v22 layoutModifier) {
        // A different modifier whose flags include 0x200, the same bit the constructor checks,
        // makes hs2.c() run and keeps the old modifier in place. Equal modifiers, or ones without
        // that bit, are stored.
        if (!layoutModifier.equals(this.modifier) && (((zj2) layoutModifier).a.c & 0x200) != 0) {
            hs2.c();
            return;
        }
        this.modifier = layoutModifier;
    }
}
