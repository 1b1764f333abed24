/*
 * Modifier element that creates a LayoutMeasurer from a size animation, a size state and an
 * animation scope, and copies those three values into an existing node on update. Compose compares
 * elements by equals and hashCode, which cover the same three values, to decide whether update
 * runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class SizeTransitionModifier<S>(
    val sizeAnimation: SizeAnimation?,
    val sizeTransform: MutableState<*>,
    val scope: AnimationScope
) : ModifierNodeElement<LayoutMeasurer>() {

    override fun equals(other: Any?): Boolean {
        return (other as? SizeTransitionModifier<*>)?.let {
            sizeAnimation == it.sizeAnimation && sizeTransform == it.sizeTransform &&
                scope == it.scope
        } ?: false
    }

    override fun create(): LayoutMeasurer {
        return LayoutMeasurer(sizeAnimation, sizeTransform, scope)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "sizeTransform"
        properties["sizeAnimation"] = sizeAnimation
        properties["sizeTransform"] = sizeTransform
        properties["scope"] = scope
    }

    override fun hashCode(): Int {
        return ((scope.hashCode() * 31 + sizeAnimation.hashCode()) * 31 + sizeTransform.hashCode())
    }

    /**
     * The node holds the element's values under other names: sizeCache, host and policy.
     */
    override fun update(node: LayoutMeasurer) {
        node.apply {
            sizeCache = sizeAnimation
            host = sizeTransform
            policy = scope
        }
    }
}
