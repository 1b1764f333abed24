/*
 * Places items along an axis with a fixed gap between them, then shifts them all by an optional
 * alignment when space is left over. Horizontal placement fills from the right edge in the
 * reversed right-to-left case. Vertical placement reuses it with left-to-right, so it never takes
 * that branch. Offsets are written into outSizes, one per entry of sizes.
 */
package unnamed

import unnamed.SpacedArrangementSpec as StaggeredGridSizing

class SpacedAligned(
    spacing: Float, val reverseLayout: Boolean, val alignment: SpaceAlignment?
) : StaggeredGridSizing, VerticalArrangementSpec {
    override val cachedSpacing = spacing
    override fun arrangeVertically(
        density: Density, totalSize: Int, sizes: IntArray, outSizes: IntArray
    ) {
        arrangeHorizontally(density, totalSize, sizes, ImageMetadata.Ltr, outSizes)
    }

    override fun arrangeHorizontally(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: ImageMetadata,
        outSizes: IntArray
    ) {
        // With no items, outSizes is left as it is.
        if (sizes.size == 0) return
        val spacePx = density.roundToPx(spacing)
        val remaining: Int
        val reverseAndRtl = reverseLayout && layoutDirection == ImageMetadata.Rtl
        if (reverseAndRtl) {
            // Items are placed from the right edge towards the left.
            var available = totalSize
            var lastSpace = 0
            for (i in sizes.indices) {
                // Example: totalSize 100, sizes 30 and 30 and a gap of 10 give offsets 70 and 30;
                // available ends at 20, and remaining is 20 + 10 = 30 because the last gap is
                // given back.
                outSizes[i] = Math.max(0, available - sizes[i])
                lastSpace = Math.min(spacePx, outSizes[i])
                available = outSizes[i] - lastSpace
            }
            remaining = available + lastSpace
        } else {
            var consumedSpace = 0
            var lastSpace = 0
            for (i in sizes.indices) {
                // Pulls the item back so that it still ends inside totalSize; when items overflow,
                // they overlap rather than run past the edge.
                consumedSpace = Math.min(
                    consumedSpace, totalSize - sizes[i]
                )
                val currentOffset = consumedSpace
                consumedSpace += sizes[i]
                outSizes[i] = currentOffset
                // Allocate one spacing after the item, as far as the space allows.
                lastSpace = Math.min(spacePx, totalSize - consumedSpace)
                consumedSpace += lastSpace
            }
            // The last gap is not counted: with totalSize 100, sizes 30 and 30 and a gap of 10,
            // the offsets are 0 and 40, and remaining is 100 - 70 = 30.
            remaining = totalSize - (consumedSpace - lastSpace)
        }
        var offset = 0
        if (this.alignment != null && remaining > 0) {
            // If there is still space add it according to the alignment.
            offset = this.alignment.align(remaining, layoutDirection)
            // In reverse RTL the items already sit at the right edge, so the free space is taken off again.
            if (reverseAndRtl) offset -= remaining
        }
        if (offset != 0) {
            for (index in outSizes.indices) outSizes[index] += offset
        }
    }

    override fun equals(other: Any?): Boolean = if (this === other) true
    else if (other !is SpacedAligned) false else if (!DpUnits.areEqual(
            spacing, other.spacing
        )
    ) false else if (reverseLayout != other.reverseLayout) false else alignment == other.alignment

    override fun hashCode(): Int =
        (spacing.hashCode() * 31 + reverseLayout.hashCode()) * 31 + (alignment?.hashCode() ?: 0)

    override fun toString(): String {
        val absolute = if (reverseLayout) "" else "Absolute"
        return "${absolute}Arrangement#spacedAligned(${DpUnits.format(spacing)}, $alignment)"
    }
}
