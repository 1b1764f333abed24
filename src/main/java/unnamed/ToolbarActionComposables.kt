package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/*
 * The catalog toolbar's buttons (ActionRowContent's default body): one icon button per action, and
 * the more-menu button that opens the rest of the actions in a drop-down menu.
 */

/** The icon of [item] described by its label, tinted as selected while the action is [active]. */
@Composable
private fun ToolbarActionIcon(item: ToolbarActionItem) {
    if (item.icon != 0) {
        Icon(
            painter = painterResource(item.icon),
            contentDescription = if (item.label != 0) stringResource(item.label) else null,
            tint = if (item.active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
    } else if (item.label != 0) {
        Text(text = stringResource(item.label))
    }
}

/** [item]'s button: pressing it hands its action to [onAction]; it is disabled unless enabled. */
@Composable
fun RowScope.ToolbarActionButton(item: ToolbarActionItem, onAction: (Any?) -> Any?, modifier: Modifier) {
    IconButton(
        onClick = { onAction(item.action) },
        modifier = modifier,
        enabled = item.enabled,
    ) {
        ToolbarActionIcon(item)
    }
}

/**
 * The more-menu button [item]: pressing it reports the menu open to [onExpandedChange]; while
 * [expanded] the menu lists [menuItems], and choosing one hands its action to [onAction] and closes
 * the menu through [onDismiss], as dismissing the menu does.
 */
@Composable
fun RowScope.ToolbarMoreMenu(
    expanded: Boolean,
    item: ToolbarActionItem,
    menuItems: List<*>,
    onAction: (Any?) -> Any?,
    onDismiss: () -> Any?,
    modifier: Modifier,
    onExpandedChange: (Any?) -> Any?,
) {
    Box(modifier = modifier) {
        IconButton(onClick = { onExpandedChange(!expanded) }, enabled = item.enabled) {
            ToolbarActionIcon(item)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { onDismiss() }) {
            for (entry in menuItems) {
                val menuItem = entry as? ToolbarActionItem ?: continue
                DropdownMenuItem(
                    text = { Text(text = if (menuItem.label != 0) stringResource(menuItem.label) else menuItem.action.name) },
                    onClick = {
                        onAction(menuItem.action)
                        onDismiss()
                    },
                    enabled = menuItem.enabled,
                )
            }
        }
    }
}
