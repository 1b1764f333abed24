package unnamed

import kotlin.math.roundToInt

/*
 * The adjustment tools' slider callbacks. A tool hands one to animateSliderValue, which calls it
 * with each step of a slider's animation (a setter), or to its slider feedback, which calls it for
 * the number the slider shows (a mapper, see AnimationFunction.animateTo).
 */

/** The number a slider centred on 0.5 shows, -100..100: 0.6 gives 20. */
internal fun centredShown(value: Float): Float = ((value - 0.5f) * 200f).roundToInt().toFloat()

/**
 * A slider mapper chosen by [kind]: 4 gives the number a slider centred on 0.5 shows (-100..100),
 * any other kind the slider's 0..100.
 */
class CheckIconResolver(@JvmField val kind: Int) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? =
        if (kind == 4) centredShown(value) else (value * 100f).roundToInt().toFloat()
}

/**
 * A value shown with [decimals] places: as a mapper it gives the value rounded so, and [format]
 * gives it as text.
 */
class ValueFormatter(@JvmField val decimals: Int) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? {
        var scale = 1f
        repeat(decimals.coerceIn(0, 6)) { scale *= 10f }
        return (value * scale).roundToInt() / scale
    }

    fun format(value: Any?): String = String.format("%.${decimals.coerceIn(0, 6)}f", (value as Number).toDouble())

    companion object {
        /** A slider value centred on 0.5 as the number its label shows: 0.6 gives "+20". */
        @JvmStatic
        fun format(value: Float): String = AdjustmentViewModel.toSliderValue(value)
    }
}
