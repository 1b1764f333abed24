package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/** What the layout inspector shows of a modifier (Compose's InspectorInfo). */
typealias InspectionInfo = InspectorInfo

/**
 * A modifier element (Compose's ModifierNodeElement) whose subclasses fill in the inspector's
 * information through inspect.
 */
abstract class ModifierNodeElementBase : ModifierNodeElement<Modifier.Node>() {
    open fun inspect(info: InspectorInfo) {}

    override fun InspectorInfo.inspectableProperties() {
        inspect(this)
    }
}
