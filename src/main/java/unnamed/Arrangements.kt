package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** An arrangement of a row's children (Compose's Arrangement.Horizontal), as some screens name it. */
interface HorizontalArrangement : Arrangement.Horizontal

/** An arrangement of a column's children (Compose's Arrangement.Vertical), as some screens name it. */
interface VerticalArrangement : Arrangement.Vertical

/** An arrangement of a row's children (Compose's Arrangement.Horizontal), as some screens name it. */
interface RowArrangement : Arrangement.Horizontal

/** An arrangement of a column's children (Compose's Arrangement.Vertical), as some screens name it. */
interface ColumnArrangement : Arrangement.Vertical

/**
 * One of the arrangements the screens name, for a row (horizontal) and for a column (vertical):
 * children packed at the start (the top in a column), at the centre, or spread with the space
 * between them. It arranges as the Compose arrangement of the axis it is used on.
 */
class ArrangeValue(
    private val horizontal: Arrangement.Horizontal,
    private val vertical: Arrangement.Vertical,
) : Arrangement.HorizontalOrVertical, HorizontalArrangement, VerticalArrangement, RowArrangement, ColumnArrangement, fz {
    override val spacing: Dp
        get() = horizontal.spacing

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) = with(horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(vertical) { arrange(totalSize, sizes, outPositions) }

    override fun equals(other: Any?): Boolean = when (other) {
        is ArrangeValue -> other.horizontal == horizontal && other.vertical == vertical
        else -> other == horizontal || other == vertical
    }

    override fun hashCode(): Int = horizontal.hashCode()

    override fun toString(): String = "ArrangeValue($horizontal, $vertical)"
}

/**
 * Children placed [space] dp apart (what Compose's Arrangement.spacedBy gives). When the children
 * with their spacing take less than the whole axis, [alignment] (given the free size and the
 * layout direction) places the group; without it the group starts at the start. With [rtlMirror]
 * a row is laid out from the right in a right-to-left layout.
 */
open class SpacedArrangement(
    @JvmField val space: Float,
    @JvmField val rtlMirror: Boolean,
    @JvmField val alignment: Function2<*, *, *>?,
) : Arrangement.HorizontalOrVertical, HorizontalArrangement, VerticalArrangement, RowArrangement, ColumnArrangement, fz {
    override val spacing: Dp
        get() = space.dp

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        if (sizes.isEmpty()) return
        val spacePx = space.dp.roundToPx()
        var occupied = 0
        var lastSpace = 0
        val reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl
        if (!reversed) {
            for (index in sizes.indices) {
                outPositions[index] = minOf(occupied, totalSize - sizes[index])
                lastSpace = minOf(spacePx, totalSize - outPositions[index] - sizes[index])
                occupied = outPositions[index] + sizes[index] + lastSpace
            }
        } else {
            for (index in sizes.indices.reversed()) {
                outPositions[index] = minOf(occupied, totalSize - sizes[index])
                lastSpace = minOf(spacePx, totalSize - outPositions[index] - sizes[index])
                occupied = outPositions[index] + sizes[index] + lastSpace
            }
        }
        occupied -= lastSpace
        val align = alignment
        if (align != null && occupied < totalSize) {
            @Suppress("UNCHECKED_CAST")
            val groupPosition = (align as Function2<Int, LayoutDirection, Int>).invoke(totalSize - occupied, layoutDirection)
            for (index in outPositions.indices) {
                outPositions[index] += groupPosition
            }
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)

    override fun equals(other: Any?): Boolean =
        other is SpacedArrangement && other.space == space && other.rtlMirror == rtlMirror && other.alignment == alignment

    override fun hashCode(): Int = (space.hashCode() * 31 + rtlMirror.hashCode()) * 31 + alignment.hashCode()

    override fun toString(): String = "SpacedArrangement($space)"
}

/** The arrangements the screens use, by the names they read them under. */
object Arrangements {
    /** Children packed at the start of a row, or the top of a column. */
    @JvmField val start = ArrangeValue(Arrangement.Start, Arrangement.Top)
    @JvmField val Start = start
    @JvmField val START = start
    @JvmField val startArrangement = start
    @JvmField val row = start
    @JvmField val rowArrangement = start
    @JvmField val horizontal = start
    @JvmField val ROW_HORIZONTAL = start
    @JvmField val top = start
    @JvmField val Top = start
    @JvmField val TOP = start
    @JvmField val topArrangement = start
    @JvmField val vertical = start
    @JvmField val column = start
    @JvmField val columnArrangement = start
    @JvmField val COLUMN_VERTICAL = start
    @JvmField val DEFAULT = start

    /** Children packed in the middle. */
    @JvmField val center = ArrangeValue(Arrangement.Center, Arrangement.Center)
    @JvmField val centered = center

    /** The free space spread evenly between the children, none before the first or after the last. */
    @JvmField val spaceBetween = ArrangeValue(Arrangement.SpaceBetween, Arrangement.SpaceBetween)
    @JvmField val SpaceBetween = spaceBetween
}
