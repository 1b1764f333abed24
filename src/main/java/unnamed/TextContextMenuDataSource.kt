package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

/**
 * What a text context menu is shown for: Compose's TextContextMenuDataProvider (where the menu
 * goes, the bounds of the content it belongs to, and its items). [Z] reads the items.
 */
interface jc9 : TextContextMenuDataProvider {
    /** The menu's items (data). */
    fun Z(): TextContextMenuData = data()
}
