/*
 * Describes a node offset with x fixed at zero and rtlAware always true, so only y varies; create
 * and update copy y into a node, and equals and hashCode compare y alone.
 */
package unnamed

internal class OffsetModifierElement(
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") marker: ConstructorMarker?
) : NodeElement<OffsetModifierNode>() {
    override fun create(): OffsetModifierNode {
        val node = OffsetModifierNode()
        node.y = y
        node.rtlAware = true
        return node
    }

    override fun update(node: OffsetModifierNode) {
        val sameX = Dimensions.areEqual(0.0f, 0.0f)
        // This comparison runs before the writes below so that a changed y or an unset rtlAware
        // triggers a relayout.
        if (!sameX || !Dimensions.areEqual(node.y, y) || !node.rtlAware) {
            requireLayoutNode(node).requestRelayout(false)
        }
        node.y = y
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffsetModifierElement) return false

        if (!Dimensions.areEqual(0.0f, 0.0f)) return false
        if (!Dimensions.areEqual(y, other.y)) return false

        return true
    }

    override fun hashCode(): Int {
        // For y = 0.0f: start at 0, then 31 * 0 + 0 = 0, then 31 * 0 + 1231 = 1231.
        var result = 0.0f.toBits()
        result = 31 * result + y.toBits()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String = "OffsetModifierElement(x=" +
            "${Dimensions.describe(0.0f)}, y=${Dimensions.describe(y)}, rtlAware=true)"
}
