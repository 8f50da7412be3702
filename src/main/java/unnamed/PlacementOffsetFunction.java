/*
 * Function that places a measured child inside a target box. It passes the leftover space and the
 * layout direction to the node's alignment, then places the child at the offset it returns, and
 * yields Unit.
 */
package unnamed;

public final class PlacementOffsetFunction
        implements Factory {
    public final AlignmentNode node;
    public final int targetX;
    public final Placeable origin;
    public final int targetY;
    public final MeasureScope layoutScope;

    public PlacementOffsetFunction(AlignmentNode node, int targetX, Placeable origin, int targetY, MeasureScope layoutScope) {
        this.node = node;
        this.targetX = targetX;
        this.origin = origin;
        this.targetY = targetY;
        this.layoutScope = layoutScope;
    }

    @Override
    public Object invoke(Object object) {
        PlacementScope scope = (PlacementScope) object;
        // remaining width in the high 32 bits, remaining height in the low 32 bits
        long size = (long) (this.targetX - this.origin.width) << 32 | (this.targetY - this.origin.height) & 0xFFFFFFFFL;
        // The alignment's PackedOffset is unwrapped to its raw long, which place expects.
        long l = ((PackedOffset) this.node.align
                .invoke(new PackedSize(size),
                        this.layoutScope.getLayoutDirection()))
                .packed;
        PlacementScope.place(scope, this.origin, l);
        return Unit.INSTANCE;
    }
}
