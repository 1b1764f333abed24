package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The content of the HDR confirmation's bottom sheet (ConfirmDialogComponents.ConfirmDialog): the
 * thumbnails, text and confirm button of [items] on a sheet with rounded top corners, then the
 * strip under it. The sheet follows a downward drag ([state] holds the offset in px); let go
 * further than [maxListHeightPx] it is dismissed ([onCancel]), otherwise it springs back.
 */
class ConfirmSheetContent(
    @JvmField val maxListHeightPx: Float,
    @JvmField val onCancel: () -> Unit,
    @JvmField val state: jl6,
    @JvmField val items: PaneScope,
    @JvmField val imageLoader: ImageLoaderHolder,
    @JvmField val onConfirm: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, 1256771921) { Sheet() }
        return Unit
    }

    @Composable
    private fun Sheet() {
        val colors = AppTheme.current.colors
        val dragState = rememberDraggableState { delta ->
            state.floatValue = (state.floatValue + delta).coerceAtLeast(0f)
        }
        Column(
            Modifier.fillMaxWidth()
                .offset { IntOffset(0, state.floatValue.roundToInt()) }
                .draggable(dragState, Orientation.Vertical, onDragStopped = {
                    if (state.floatValue > maxListHeightPx) onCancel() else state.floatValue = 0f
                })
        ) {
            Column(
                Modifier.fillMaxWidth()
                    .clip(ConfirmDialogComponents.iconSizeLarge)
                    .background(Color(colors.background.toULong()))
                    .padding(ConfirmDialogComponents.spacingMedium.dp)
            ) {
                ConfirmDialogComponents.ConfirmContent(items, imageLoader, ConfirmDialogComponents.headerHeight, onConfirm, currentComposer, 0)
            }
            ConfirmDialogComponents.ConfirmDivider(currentComposer, 0)
        }
    }
}
