package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A float that animates towards a target (Compose's Animatable of a Float), as the lowered screens
 * hold it: [value] is where it is now, [targetValue] where it is going.
 */
class Animatable2(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {

    /**
     * Starts at [initialValue]. A set bit 2 of [mask] leaves the visibility threshold at its default
     * (none).
     */
    constructor(
        initialValue: Float,
        converter: TwoWayConverter<Float, AnimationVector1D>,
        visibilityThreshold: Float?,
        mask: Int,
    ) : this(Animatable(initialValue, converter, if (mask and 4 != 0) null else visibilityThreshold))

    /** Starts at [initialValue], converted as floats are. */
    constructor(initialValue: Float) : this(Animatable(initialValue, Float.VectorConverter))

    /** Starts at [initialValue], converted by [converter]. */
    constructor(initialValue: Float, converter: TwoWayConverter<Float, AnimationVector1D>) :
        this(Animatable(initialValue, converter))

    val value: Float get() = animatable.value

    val targetValue: Float get() = animatable.targetValue

    val isRunning: Boolean get() = animatable.isRunning

    /** The value now (for the Java callers). */
    fun currentValue(): Any? = animatable.value

    /**
     * Animates to [target] with [spec] (a spring by default), starting at [initialVelocity] (the
     * current velocity by default); [block] runs on every frame.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(
        target: Float,
        spec: AnimationSpec<*>? = null,
        initialVelocity: Float? = null,
        block: ((Animatable2) -> Unit)? = null,
    ): Any? = animatable.animateTo(
        target,
        (spec as AnimationSpec<Float>?) ?: spring(),
        initialVelocity ?: animatable.velocity,
        if (block == null) null else { _ -> block(this) },
    )

    /** Jumps to [target] without animating, stopping a running animation. */
    suspend fun snapTo(target: Float) = animatable.snapTo(target)

    companion object {
        /**
         * [animateTo] called with [continuation] as the lowered state machines call it: a set bit 1
         * of [mask] leaves the spec, bit 2 the initial velocity, bit 3 the frame block at their
         * defaults. Returns the coroutine-suspended marker when the animation suspends.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animateTo(
            animatable: Animatable2,
            target: Float,
            spec: AnimationSpec<*>?,
            initialVelocity: Float?,
            block: Function1<*, *>?,
            continuation: Continuation<*>,
            mask: Int,
        ): Any? {
            val call: suspend () -> Any? = {
                animatable.animateTo(
                    target,
                    if (mask and 2 != 0) null else spec,
                    if (mask and 4 != 0) null else initialVelocity,
                    if (mask and 8 != 0) null else block as ((Animatable2) -> Unit)?,
                )
            }
            return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
