/*
 * Stateless singleton element that creates a fresh ConstantModifierNode, updates nothing and
 * equals only itself.
 */
package unnamed

object ConstantModifierElement : NodeElement<ConstantModifierNode>() {
	override fun create() = ConstantModifierNode()
	override fun update(node: ConstantModifierNode) {}
	override fun equals(other: Any?) = other === this
	override fun hashCode() = 1019320052
}
