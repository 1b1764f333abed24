package unnamed

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** Rounds to the nearest whole number, halves away from zero, as kotlin.math does. */
object MathRounder {

    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun roundToLong(value: Double): Long = value.roundToLong()

    @JvmStatic
    fun roundToLong(value: Float): Long = value.roundToLong()
}
