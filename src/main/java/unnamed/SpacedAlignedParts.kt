package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Where a spaced arrangement puts the room its children leave over: the offset (px) for
 * [size] px of free room in [layoutDirection] (Compose's spacedBy alignment).
 */
interface SpaceAlignment {
    fun align(size: Int, layoutDirection: ImageMetadata): Int
}

/**
 * A spaced arrangement of a row or a column (Compose's Arrangement.HorizontalOrVertical) that
 * works in the app's layout direction (ImageMetadata); SpacedAligned.kt names it
 * StaggeredGridSizing. Compose's rows and columns call it through their own arrange functions.
 */
interface SpacedArrangementSpec : Arrangement.HorizontalOrVertical {
    /** The space between two children, in dp (Compose's spacing reads it). */
    val cachedSpacing: Float

    fun arrangeHorizontally(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: ImageMetadata,
        outSizes: IntArray,
    )

    fun arrangeVertically(density: Density, totalSize: Int, sizes: IntArray, outSizes: IntArray)

    override val spacing: Dp
        get() = cachedSpacing.dp

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        val direction = if (layoutDirection == LayoutDirection.Ltr) ImageMetadata.Ltr else ImageMetadata.Rtl
        arrangeHorizontally(this, totalSize, sizes, direction, outPositions)
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        arrangeVertically(this, totalSize, sizes, outPositions)
    }
}

/** Dp helpers of the arrangements. */
object DpUnits {
    /** Whether two dp lengths are equal (as Compose's Dp compares them). */
    @JvmStatic
    fun areEqual(a: Dp, b: Dp): Boolean = a == b

    /** The length as Compose prints a Dp ("12.0.dp", or "Dp.Unspecified"). */
    @JvmStatic
    fun format(value: Dp): String = value.toString()
}

/**
 * A spaced arrangement's alignment built from a horizontal alignment, the case picked by [kind]:
 * - 3: the free room is placed as [alignment] places a child of size 0 in it.
 */
class HorizontalAlignmentHolder(
    @JvmField val alignment: SizeCalculator,
    @JvmField val kind: Int,
) : SpaceAlignment {
    override fun align(size: Int, layoutDirection: ImageMetadata): Int = when (kind) {
        3 -> alignment.measure(0, size, layoutDirection)
        else -> throw IllegalStateException("HorizontalAlignmentHolder has no case $kind")
    }

    override fun equals(other: Any?): Boolean =
        other is HorizontalAlignmentHolder && other.kind == kind && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode() * 31 + kind
}
