package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/*
 * A box's placing of its children (SixCaptureLambda kind 2): each child aligned in the box by the
 * box's alignment.
 */

/** The measure scope a box measures in, read for its layout direction. */
typealias LayoutDirectionSource = MeasureScope

/** A child of a box, as measured. */
typealias MeasureResult2 = Measurable

/** A box's measure policy, read for the alignment [a] it places its children by. */
class am0(@JvmField val a: Alignment)

object BoxPlacement {
    /**
     * Places [placeable] (the measured [measurable]) in a box [boxWidth] by [boxHeight] px, where
     * [alignment] puts it for [layoutDirection].
     */
    @JvmStatic
    fun place(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        alignment: Alignment,
    ) {
        val position = alignment.align(
            IntSize(placeable.width, placeable.height),
            IntSize(boxWidth, boxHeight),
            layoutDirection,
        )
        with(scope) { placeable.place(position) }
    }
}
