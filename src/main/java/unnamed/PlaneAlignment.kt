@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** The layout direction (Ltr, Rtl) as the alignment lambdas of ComposeLambda4 name it. */
typealias Vector2 = ImageMetadata

/** An alignment in both directions (Compose's Alignment), as ComposeLambda4 mode 19 casts it. */
typealias PlaneAlignment = Alignment

/**
 * Where content of the packed [size] goes in the packed [space] (IntSize packing: width high,
 * height low), as a packed IntOffset.
 */
fun Alignment.align(size: Long, space: Long, direction: ImageMetadata): Long =
    align(IntSize(size), IntSize(space), if (direction == ImageMetadata.Ltr) LayoutDirection.Ltr else LayoutDirection.Rtl).packedValue
