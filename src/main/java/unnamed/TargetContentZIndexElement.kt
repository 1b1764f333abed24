/*
 * Describes a modifier node that holds zIndex in its fraction field and stateForContent in
 * contentLambda; create sets both on a new node, and update copies them onto a reused node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class TargetContentZIndexElement(
    private val stateForContent: Any?,
    private val zIndex: Float,
) : ModifierNodeElement<FractionalSizeModifier>() {
    override fun create() = FractionalSizeModifier().also { modifier ->
        modifier.fraction = zIndex
        modifier.contentLambda = stateForContent
    }

    override fun update(node: FractionalSizeModifier) {
        node.fraction = zIndex
        node.contentLambda = stateForContent
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "targetContentZIndex"
        properties["zIndex"] = zIndex
        properties["stateForContent"] = stateForContent
    }

    /**
     * Compose compares elements with equals and hashCode to decide whether a node needs update;
     * both use zIndex and stateForContent, and a null state hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        return other is TargetContentZIndexElement &&
            other.zIndex == zIndex &&
            other.stateForContent == stateForContent
    }

    override fun hashCode(): Int {
        return zIndex.hashCode() * 31 + (stateForContent?.hashCode() ?: 0)
    }
}
