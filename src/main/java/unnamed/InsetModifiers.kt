package unnamed

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** Modifiers that keep content out of the window's system bars and cutouts. */
object InsetModifiers {
    /**
     * Pads what follows [modifier] by the safe drawing insets (Compose's safeDrawingPadding), so a
     * background set before it still runs under the bars while the content stays clear of them.
     */
    @JvmStatic
    fun applySafeArea(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
}
