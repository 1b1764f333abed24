package unnamed

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** Float helpers the animations and gestures use: clamping, linear interpolation and rounding. */
object MathUtils {
    /** value held within min..max. */
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The value fraction of the way from start to stop. */
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    /** value rounded to the nearest int (halves away from zero). */
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    /** value rounded to the nearest long (halves away from zero). */
    @JvmStatic fun roundToLong(value: Float): Long = value.roundToLong()

    /** A switch as a float, as the tools store one among their slider values: 1 on, 0 off. */
    @JvmStatic fun booleanToFloat(value: Boolean): Float = if (value) 1.0f else 0.0f
}
