package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/**
 * The catalog's selection toolbar: a button that ends the selection ([onDismiss]) and the
 * toolbar's actions (ActionRowContent), built by [toolbar] (without the HDR button when [hideHdr]).
 * A press hands the action to [onAction]; the more-menu button opens and closes the toolbar's
 * more menu (its isMoreMenuExpandedState). [onAnchor] gets where the HDR button lies in the root
 * (a Dismissal, packed x and y), for the HDR popups to point at it, and [onTarget] an ActionTarget
 * that presses the HDR button, for the HDR tour's card.
 */
@Composable
fun CatalogToolbar(
    toolbar: CatalogToolbarUIEntity,
    hideHdr: Boolean,
    modifier: Modifier,
    onAction: (Any?) -> Any?,
    onDismiss: () -> Any?,
    onAnchor: (Any?) -> Any?,
    onTarget: (Any?) -> Any?,
) {
    val actions = remember(toolbar, hideHdr) { toolbar.buildActions(hideHdr) }
    val menuOpen = toolbar.isMoreMenuExpandedState
    val onPlaced = remember(onAnchor) {
        { coordinates: Any? ->
            val position = (coordinates as LayoutCoordinates).positionInRoot()
            onAnchor(Dismissal((position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)))
        }
    }
    val onExpandedChange = remember(menuOpen) { { expanded: Any? -> menuOpen.value = expanded } }
    val closeMenu = remember(menuOpen) { { menuOpen.value = false } }
    val target = remember(onAction) { ActionTarget { onAction(ToolbarActionType.HDR) } }
    SideEffect { onTarget(target) }
    @Suppress("UNCHECKED_CAST")
    val buttons = ComposeRuntime.R(
        -1203542911,
        ActionRowContent(
            actions, ToolbarActionType.HDR, onPlaced, onAction, emptyList<ToolbarActionItem>().toImmutableList(),
            closeMenu, onExpandedChange, menuOpen,
        ),
        androidx.compose.runtime.currentComposer,
    ) as @Composable RowScope.() -> Unit
    Surface(modifier, shape = RoundedCornerShape(28.dp), tonalElevation = 3.dp, shadowElevation = 3.dp) {
        Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) }
            buttons()
        }
    }
}
