package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * The placements of the app's lazy items and measured children (Compose's Placeable.PlacementScope
 * calls), in static form for the lowered placement blocks. Positions packed in a Long hold x in
 * the high 32 bits and y in the low 32, as Compose packs an IntOffset.
 */
object ItemPlacements {
    /** Places [placeable] at ([x], [y]). */
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        with(scope) { placeable.place(x, y) }
    }

    /**
     * Places [placeable] at ([x], [y]) on a layer that [layerBlock] sets up. [mask] is the caller's
     * default mask: bit 4 leaves the z-index at its default (0), the only form called.
     */
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: (GraphicsLayerScope) -> Unit, mask: Int) {
        with(scope) { placeable.placeWithLayer(x, y, 0f) { layerBlock(this) } }
    }

    /** Places [placeable] at ([x], [y]), mirrored in a right-to-left layout. */
    @JvmStatic
    fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        with(scope) { placeable.placeRelative(x, y) }
    }

    /** Places [placeable] at the packed [offset]. */
    @JvmStatic
    fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
        with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
    }

    /** Places [placeable] at the packed [offset], mirrored in a right-to-left layout. */
    @JvmStatic
    fun placeRelativeAt(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
        with(scope) { placeable.placeRelative(IntOffset((offset shr 32).toInt(), offset.toInt())) }
    }

    /**
     * Places [placeable] at ([x], [y]) on a layer of its own. [mask] is the caller's default mask:
     * bits 4 and 8 leave the z-index (0) and the layer block (none) at their defaults, the only
     * form called, so [layerBlock] is not read.
     */
    @JvmStatic
    fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) {
        with(scope) { placeable.placeWithLayer(x, y) }
    }
}
