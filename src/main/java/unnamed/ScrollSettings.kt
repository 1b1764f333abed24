package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.ui.unit.LayoutDirection

/** How a scrollable brings content into view (Compose's BringIntoViewSpec). */
typealias tm0 = BringIntoViewSpec

/**
 * The settings a scrollable remembers (AppUtils2.rememberLayoutDirectionState): what it calls on
 * a scroll, the layout direction, whether it runs reversed, and how it brings content into view.
 */
class kx8(
    @JvmField val onScroll: () -> Any?,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val reverse: Boolean,
    @JvmField val bringIntoViewSpec: BringIntoViewSpec,
)
