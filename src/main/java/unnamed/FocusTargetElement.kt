/*
 * A singleton Compose modifier element that creates a LayoutNodeRef node and shows as focusTarget
 * in inspection. Update leaves existing nodes unchanged. Identity equality and a fixed hash make
 * every use compare equal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal object FocusTargetElement : ModifierNodeElement<LayoutNodeRef>() {
    override fun create() = LayoutNodeRef()

    override fun update(node: LayoutNodeRef) {}

    override fun InspectorInfo.inspectableProperties() {
        name = "focusTarget"
    }

    override fun hashCode(): Int = 1739042953

    override fun equals(other: Any?): Boolean = other === this
}
