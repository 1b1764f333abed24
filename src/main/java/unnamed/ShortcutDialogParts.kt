@file:JvmName("ShortcutDialogParts")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrotra.luminar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The keyboard shortcuts dialog's parts (ComposeContentLambda7 case 12): the list of shortcuts in
 * its scrolling box, the scroll bar beside it and the button that closes the dialog.
 */

/** The name a shortcut is listed under. */
private fun shortcutLabel(action: ShortcutAction): Int = when (action) {
    ShortcutAction.SHOW_ORIGINAL -> R.string.shortcut_original
    ShortcutAction.OPEN_SHORTCUTS -> R.string.keyboard_shortcuts
    ShortcutAction.COPY_EDITS -> R.string.copy_edits
    ShortcutAction.PASTE_EDITS -> R.string.paste_edits
    ShortcutAction.DELETE_IMAGES -> R.string.delete
}

/** The shortcuts, one row each: the name on the left, its keys on the right. */
@Composable
fun ShortcutList(modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        for (action in ShortcutAction.entries) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(shortcutLabel(action)), Modifier.weight(1f), color = appTheme().colors.text.primary, fontSize = 16.sp)
                Text(ShortcutKeys.keysFor(action), color = appTheme().colors.text.secondary, fontSize = 16.sp)
            }
        }
    }
}

/** The button under the shortcuts that closes the dialog ([onDismiss]), at its end. */
@Composable
fun ShortcutDismissButton(onDismiss: () -> Unit) {
    Box(Modifier.fillMaxWidth().wrapContentWidth(Alignment.End).padding(8.dp)) {
        TextButton(onClick = onDismiss) {
            Text(stringResource(R.string.close))
        }
    }
}

/** The scroll bar of the shortcuts' scrolling box. */
object ShortcutPanel {
    /**
     * A thin bar at the box's end showing how far [state] is scrolled and how much of the list the
     * box shows; dragging it scrolls the list (in [scope]). Nothing shows while the list fits.
     */
    @JvmStatic
    @Composable
    fun Content(state: ScrollState, scope: CoroutineScope) {
        var viewport by remember { mutableIntStateOf(0) }
        Box(Modifier.fillMaxSize().onSizeChanged { viewport = it.height }) {
            val max = state.maxValue
            if (viewport > 0 && max > 0 && max != Int.MAX_VALUE) {
                val total = viewport + max
                val thumb = viewport.toFloat() * viewport / total
                val top = (viewport - thumb) * state.value / max
                val dragState = rememberDraggableState { delta ->
                    scope.launch { state.scrollBy(delta * total / viewport) }
                }
                val thumbDp = with(LocalDensity.current) { thumb.toDp() }
                Box(
                    Modifier.align(Alignment.TopEnd)
                        .offset { IntOffset(0, top.toInt()) }
                        .width(4.dp)
                        .height(thumbDp)
                        .background(appTheme().colors.text.secondary, RoundedCornerShape(2.dp))
                        .draggable(dragState, Orientation.Vertical),
                )
            }
        }
    }
}
