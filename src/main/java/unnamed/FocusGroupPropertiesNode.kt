package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesModifierNode

/**
 * The node [FocusGroupPropertiesKey] creates: the group itself takes no focus, so focus goes to
 * its children.
 */
class FocusGroupPropertiesNode : Modifier.Node(), FocusPropertiesModifierNode {
    override fun applyFocusProperties(focusProperties: FocusProperties) {
        focusProperties.canFocus = false
    }
}
