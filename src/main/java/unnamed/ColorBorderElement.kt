/*
 * Compose modifier element that carries a border Brush and stroke width into a ColorBorderNode,
 * both on creation and on every update.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.ModifierNodeElement

private class ColorBorderElement(val color: Brush, val strokeWidth: Float) : ModifierNodeElement<ColorBorderNode>() {
    override fun create() = ColorBorderNode().also {
        it.color = color
        it.strokeWidth = strokeWidth
    }

    override fun update(node: ColorBorderNode) {
        node.color = color
        node.strokeWidth = strokeWidth
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorBorderElement) return false
        // The brush is compared by reference, so a new but equal Brush instance counts as a change
        // and causes update to run.
        return color === other.color && strokeWidth == other.strokeWidth
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        return result
    }
}
