package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * Where a spaced arrangement (SpacedAligned) puts the room its children leave over, as [kind]
 * says (the kinds of AlignLambda): 14 centres the group across the width.
 */
class SpaceAlignmentLambda(@JvmField val kind: Int) : SpaceAlignment {
    override fun align(size: Int, layoutDirection: ImageMetadata): Int = when (kind) {
        14 -> Alignment.CenterHorizontally.align(
            0, size, if (layoutDirection == ImageMetadata.Ltr) LayoutDirection.Ltr else LayoutDirection.Rtl,
        )
        else -> throw IllegalStateException("No space alignment of kind $kind")
    }

    override fun equals(other: Any?): Boolean = other is SpaceAlignmentLambda && other.kind == kind

    override fun hashCode(): Int = kind
}
