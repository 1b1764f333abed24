package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/*
 * The HDR confirmation as a popup beside the selection (ConfirmDialogComponents.ConfirmPopup):
 * where it goes, the popup itself and what it shows.
 */

/**
 * Places the confirmation popup at the point [dismissal] (window px): centred on its x and
 * [gap] px above it, or below it when [below] is set, kept [margin] px inside the window.
 */
class PopupContent(
    @JvmField val below: Boolean,
    @JvmField val gap: Int,
    @JvmField val dismissal: Dismissal,
    @JvmField val margin: Int,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize,
    ): IntOffset {
        val x = Float.fromBits((dismissal.packedValue shr 32).toInt()).toInt()
        val y = Float.fromBits(dismissal.packedValue.toInt()).toInt()
        val left = (x - popupContentSize.width / 2)
            .coerceAtMost(windowSize.width - popupContentSize.width - margin).coerceAtLeast(margin)
        val top = (if (below) y + gap else y - popupContentSize.height - gap)
            .coerceAtMost(windowSize.height - popupContentSize.height - margin).coerceAtLeast(margin)
        return IntOffset(left, top)
    }
}

/** Popups (Compose's Popup) called with an explicit composer. */
object Popups {
    /**
     * [content] (a composable lambda) in a popup placed by [provider]; [onDismissRequest], when
     * given, runs on a press outside or back.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun popup(
        provider: PopupPositionProvider, onDismissRequest: Function0<*>?, properties: PopupProperties, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composeWith(composer, -1262093366) {
            Popup(provider, onDismissRequest?.let { { it.invoke() } }, properties) {
                (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
    }
}

/**
 * What the confirmation popup shows: [items]' thumbnails, text and confirm button ([onClick]) on
 * a rounded card, narrower in landscape ([landscape]). [offsetX] is the selection's distance from
 * the middle of the screen, in dp.
 */
class ConfirmBody(
    @JvmField val landscape: Boolean,
    @JvmField val offsetX: Float,
    @JvmField val items: PaneScope,
    @JvmField val imageLoader: ImageLoaderHolder,
    @JvmField val onClick: () -> Unit,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, -658105616) { Body() }
        return Unit
    }

    @Composable
    private fun Body() {
        val colors = AppTheme.current.colors
        Box(
            Modifier.widthIn(max = if (landscape) 320.dp else 400.dp)
                .clip(ConfirmDialogComponents.iconSizeMedium)
                .background(Color(colors.background.toULong()))
                .padding(ConfirmDialogComponents.spacingMedium.dp)
        ) {
            ConfirmDialogComponents.ConfirmContent(items, imageLoader, ConfirmDialogComponents.headerHeight, onClick, currentComposer, 0)
        }
    }
}
