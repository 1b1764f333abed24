package unnamed

import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * A slider's sound and haptic feedback as its value moves: a tick sound each time the value passes
 * one of its steps (or, with no steps, each time the number the slider shows changes), a light
 * haptic tick where the shown number crosses its neutral zero, and a bounce sound with a rigid
 * haptic when the value reaches either end of the slider.
 *
 * The feedback is handed on to the functions it is built with: [playSound] plays a sound now,
 * [playSoundThrottled] plays it unless it played less than its cooldown ago, [haptic] gives a haptic
 * of a [HapticType]. Each takes one argument (a function of none is called without it). [tickSound]
 * is the step sound, the tools' slider sound when null.
 */
class AnimationFunction(
    @JvmField val playSound: Function<*>?,
    @JvmField val playSoundThrottled: Function<*>?,
    @JvmField val tickSound: SoundEffect?,
    @JvmField val haptic: Function<*>?,
) {
    /** While false, moves give no feedback (the value is still remembered). */
    var active = true

    /** The value last handed in, NaN before the first. */
    var lastValue = Float.NaN

    /** The number shown for the last value. */
    var lastShown = Float.NaN

    /**
     * Gives the feedback of the slider moving to [value]. [steps] splits the slider's range into
     * that many equal parts, each boundary passed ticking; with 0 every change of the shown number
     * ticks. [bounds] is the slider's range, 0..1 when null. [onFinished] maps the value to the number
     * the slider shows (degrees, a label value); without it, or when it gives no number, the value
     * counts from the middle of the range, as -100..100.
     */
    fun animateTo(
        value: Float,
        steps: Int = 0,
        bounds: ClosedFloatingPointRange<Float>? = null,
        onFinished: Function1<Float, Any?>? = null,
    ) {
        val low = bounds?.start ?: 0f
        val high = bounds?.endInclusive ?: 1f
        val span = if (high > low) high - low else 1f
        val shown = (onFinished?.invoke(value) as? Number)?.toFloat()
            ?: (((value - low) / span - 0.5f) * 200f)
        val previous = lastValue
        val previousShown = lastShown
        lastValue = value
        lastShown = shown
        if (!active || previous.isNaN() || previous == value) return

        val sound = tickSound ?: ToolsSliderSound
        when {
            value >= high && previous < high -> {
                call(playSound, ToolsBounceMaxSound)
                call(haptic, HapticType.RIGID)
                return
            }
            value <= low && previous > low -> {
                call(playSound, ToolsBounceMinSound)
                call(haptic, HapticType.RIGID)
                return
            }
        }
        if ((shown == 0f || (shown > 0f) != (previousShown > 0f)) && previousShown != 0f) {
            // The shown number reaches or passes its neutral zero.
            call(haptic, HapticType.LIGHT)
            call(playSound, sound)
            return
        }
        val ticked = if (steps > 0) {
            floor((value - low) / span * steps) != floor((previous - low) / span * steps)
        } else {
            shown.roundToInt() != previousShown.roundToInt()
        }
        if (ticked) call(playSoundThrottled, sound)
    }

    /** Forgets the last value, so the next one starts the feedback afresh. */
    fun reset() {
        lastValue = Float.NaN
        lastShown = Float.NaN
    }

    companion object {
        /** Calls a feedback function with its argument, or without it when it takes none. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun call(function: Function<*>?, argument: Any?): Any? = when (function) {
            null -> null
            is Function1<*, *> -> (function as Function1<Any?, Any?>).invoke(argument)
            is Function0<*> -> function.invoke()
            else -> null
        }

        /**
         * The feedback of [animator]'s slider moving to [value], as [AnimationFunction.animateTo]. The
         * trailing [defaults] is the mask of the arguments the caller left at their defaults; the
         * values passed already hold those defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun animate(
            animator: AnimationFunction,
            value: Float,
            steps: Int = 0,
            bounds: ClosedFloatingPointRange<Float>? = null,
            callback: Function1<Float, Any?>? = null,
            defaults: Int = 0,
        ) {
            animator.animateTo(value, steps, bounds, callback)
        }

        /** The same call under the name some tools use. */
        @JvmStatic
        @JvmOverloads
        fun animateTo(
            animator: AnimationFunction,
            value: Float,
            steps: Int = 0,
            bounds: ClosedFloatingPointRange<Float>? = null,
            callback: Function1<Float, Any?>? = null,
            defaults: Int = 0,
        ) = animate(animator, value, steps, bounds, callback, defaults)

        /** The same call under the name some tools use. */
        @JvmStatic
        @JvmOverloads
        fun perform(
            animator: AnimationFunction,
            value: Float,
            steps: Int = 0,
            bounds: ClosedFloatingPointRange<Float>? = null,
            callback: Function1<Float, Any?>? = null,
            defaults: Int = 0,
        ) = animate(animator, value, steps, bounds, callback, defaults)

        /** The same call under the name some tools use. */
        @JvmStatic
        @JvmOverloads
        fun animateValue(
            animator: AnimationFunction,
            value: Float,
            steps: Int = 0,
            bounds: ClosedFloatingPointRange<Float>? = null,
            callback: Function1<Float, Any?>? = null,
            defaults: Int = 0,
        ) = animate(animator, value, steps, bounds, callback, defaults)

        /** The feedback of [animator]'s slider moving to [value] with its defaults. */
        @JvmStatic
        fun apply(animator: AnimationFunction, value: Float): Any {
            animator.animateTo(value)
            return Unit
        }

        /**
         * A slider value 0..1 as the number a centred slider shows, -100..100, rounded to
         * [decimals] places: 0.75 gives 50.
         */
        @JvmStatic
        fun apply(value: Float, decimals: Int): Any {
            val shown = (value - 0.5f) * 200f
            var scale = 1f
            repeat(decimals.coerceIn(0, 6)) { scale *= 10f }
            return (shown * scale).roundToInt() / scale
        }

        /** [mapper]'s number for [value], or the value itself when there is no mapper or no number. */
        @JvmStatic
        fun evaluate(mapper: Function1<Float, Any?>?, value: Float): Any =
            (mapper?.invoke(value) as? Number)?.toFloat() ?: value
    }
}

/** The slider feedback as some tools name it. */
typealias AnimationFunctions = AnimationFunction

typealias ValueAnimations = AnimationFunction
