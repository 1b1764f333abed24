@file:JvmName("PackedSize")

package unnamed

import androidx.compose.ui.geometry.Size

/*
 * A size packed in a Long as Compose packs it: the width's float bits in the high 32 bits, the
 * height's in the low 32. Kotlin callers name Compose's Size (boxed) PackedSize and read its
 * packedValue (SizeUtils.kt has packed and areEqual); Java callers reach the static helpers below
 * through this file's class.
 */

/** Compose's geometry size, as the lowered lambdas cast a boxed one. */
typealias PackedSize = Size

/** The width of a packed size. */
@JvmName("width")
fun packedSizeWidth(packed: Long): Float = Size(packed).width

/** The height of a packed size. */
@JvmName("height")
fun packedSizeHeight(packed: Long): Float = Size(packed).height

/** Whether a packed size is empty: a width or a height of zero or less (Size.isEmpty). */
fun Size.Companion.isEmpty(packed: Long): Boolean = Size(packed).isEmpty()
