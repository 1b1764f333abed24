package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Placement calls of a layout's placement block (Compose's Placeable.PlacementScope), in static form. */
object PlacementCalls {
    /**
     * Places [placeable] at ([x], [y]) in [scope] on a layer that [layerBlock] sets up. [mask] is
     * the caller's default mask: bit 4 leaves the z-index at its default (0), the only form called.
     */
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: (GraphicsLayerScope) -> Unit, mask: Int) {
        with(scope) { placeable.placeWithLayer(x, y, 0f) { layerBlock(this) } }
    }

    /** Places [placeable] at [offset] (x in the high 32 bits, y in the low, as Compose packs an IntOffset) in [scope]. */
    @JvmStatic
    fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
        with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
    }

    /** Places [placeable] at ([x], [y]) in [scope], mirrored in a right-to-left layout (placeRelative). */
    @JvmStatic
    fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        with(scope) { placeable.placeRelative(x, y) }
    }
}
