/*
 * Measures the child with the incoming constraints. When enabled is set and the flag under
 * POINTER_KEY is true, it raises each side to at least the size packed in constraintsBits, rounded
 * to pixels. For example, a 40 by 30 child with a packed 48 by 48 becomes 48 by 48.
 */
package unnamed;

public final class IntrinsicLayoutNode extends LayoutModifierBase implements LayoutModifierNode, LayoutNode {

    @Override
    public final LayoutResult measure(MeasureScope measureScope, Measurable intrinsic, long byteCount) {
        boolean meshScale = enabled && (Boolean) ModifierUtils.getFlag(this, ConstraintsHolder.POINTER_KEY);
        long constraints = ConstraintsHolder.constraintsBits;
        Placeable placeable0 = intrinsic.measure(byteCount);
        int width = placeable0.width;
        if (meshScale) {
            width = Math.max(width, measureScope.roundToPx(PackedSizes.widthOf(constraints)));
        }
        int height = placeable0.height;
        if (meshScale) {
            height = Math.max(height, measureScope.roundToPx(PackedSizes.heightOf(constraints)));
        }
        return measureScope.layout(width, height, EmptyMap.EMPTY, new SizedPlaceable(width, placeable0, height));
    }
}
