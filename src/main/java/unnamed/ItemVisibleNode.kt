package unnamed

import androidx.compose.ui.Modifier

/** The node of [ItemVisibleElement]: holds the check that tells whether its item is visible. */
internal class ItemVisibleNode : Modifier.Node() {
    var visibleCheck: () -> Boolean = { true }
}
