/*
 * Compose modifier element that hands an EditCallback and an enabled flag to a ShapeNode on
 * creation and on each update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ShapeElement(
    val shape: EditCallback,
    val enabled: Boolean,
) : ModifierNodeElement<ShapeNode>() {
    override fun create() = ShapeNode().also {
        it.enabled = enabled
        it.shape = shape
    }

    override fun update(node: ShapeNode) {
        node.enabled = enabled
        node.shape = shape
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeElement) return false

        if (this.enabled != other.enabled) return false
        // The callback is compared by reference, so passing a new lambda instance makes the
        // element unequal and triggers update.
        if (this.shape !== other.shape) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
