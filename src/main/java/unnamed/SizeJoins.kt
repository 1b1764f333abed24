package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/*
 * Size and pixel helpers that the positioning and drawing lambdas call by their own names.
 */

/** A measured layer's size in pixels (width and height), as the popup positioning reads it. */
typealias LayerSize = IntSize

/** Float rounding as the lowered code calls it. */
object FloatMath {
    /** Rounds to the nearest Int, halves away from zero (kotlin.math.roundToInt). */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}

/** [value] in dp, converted to pixels at this density. */
fun Density.toPx(value: Float): Float = value * density
