@file:JvmName("SizeUtils")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

/**
 * The Compose geometry size under the name the files use: a packed width and height. Kotlin
 * callers cast boxed sizes to it and read the packed value; Java callers use the static helpers
 * of this file, which work on the packed value.
 */
typealias SizeUtils = Size

/** The packed width and height. */
val Size.packed: Long
    get() = packedValue

/** The packed width and height. */
val Size.value: Long
    get() = packedValue

/** The smaller of the packed size's width and height. */
@JvmName("minDimension")
fun packedSizeMinDimension(packed: Long): Float = Size(packed).minDimension

/** The centre of the packed size, as a packed offset. */
@JvmName("center")
fun packedSizeCenter(packed: Long): Long = Size(packed).center.packedValue

/** The smaller of the packed size's width and height. */
fun Size.Companion.minDimension(packed: Long): Float = Size(packed).minDimension

/** Whether two packed sizes are equal. */
fun Size.Companion.areEqual(first: Long, second: Long): Boolean = Size(first) == Size(second)

/** The packed size as text, as the size prints itself. */
fun Size.Companion.format(packed: Long): String = Size(packed).toString()

/**
 * The width, in dp, of a DpSize packed in a long (the high 32 bits, as AppUtils.packFloatPair
 * packs it): what a card sized by the packed size is as wide as.
 */
@JvmName("toDp")
fun packedWidthDp(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
