/*
 * Modifier element that attaches an InsetsListenerNode whose insets come from applying function to
 * the node's listener. Compose calls create for a new node and update when a new element that is
 * not equal replaces one; equality is by the identity of function.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class FunctionModifierNode(
    val function: (InsetsHolder) -> WindowInsets
) : ModifierNodeElement<InsetsListenerNode>() {

    override fun create(): InsetsListenerNode {
        val node = InsetsListenerNode(InsetsDefaults.initial)
        node.insetsTransform = function
        return node
    }

    override fun InspectorInfo.inspectableProperties() {}

    /**
     * Equality on the lambda is by reference, so a new lambda instance on recomposition makes
     * Compose call update.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is FunctionModifierNode && function === other.function
    }

    override fun hashCode(): Int = function.hashCode()

    /**
     * Recomputes only when the transform has changed and a listener is attached. onInsetsChanged
     * fires only if the result differs from the stored insets.
     */
    override fun update(node: InsetsListenerNode) {
        val currentTransform = node.insetsTransform
        if (currentTransform !== function) {
            node.insetsTransform = function
            val listener = node.insetsListener
            if (listener != null) {
                val newInsets = function.invoke(listener)
                if (newInsets != node.insets) {
                    node.insets = newInsets
                    node.onInsetsChanged()
                }
            }
        }
    }
}
