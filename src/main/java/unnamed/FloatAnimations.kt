package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Floats animated toward their target as it changes (Compose's animateFloatAsState, through
 * FloatStateAnimations, which calls it with an explicit composer), and a float animated once from one
 * value to another (Compose's animate). An object rather than a Java class so that the one-shot
 * animation can be the suspend function its Kotlin callers call.
 */
@Suppress("UNCHECKED_CAST")
object FloatAnimations {
    /**
     * A state that animates toward target with spec (the default spring when null), calling
     * finishedListener when an animation ends.
     */
    @JvmStatic
    fun animateFloatAsState(target: Float, spec: AnimationSpec<*>?, finishedListener: Function1<*, *>?,
            composer: Composer, changed: Int, mask: Int): State<Float> {
        return FloatStateAnimations.animateFloatAsState(target, spec, finishedListener, composer, changed, mask)
    }

    /** A state that animates toward target with spec, under label in the animation tools. */
    @JvmStatic
    fun animateFloatAsState(target: Float, spec: AnimationSpec<*>?, label: String?,
            composer: Composer, changed: Int, mask: Int): State<Float> {
        return FloatStateAnimations.animateFloatAsState(target, spec, label, composer, changed, mask)
    }

    /** A state that animates toward target (animateFloatAsState). */
    @JvmStatic
    fun animate(target: Float, spec: AnimationSpec<*>?, finishedListener: Function1<*, *>?,
            composer: Composer, changed: Int, mask: Int): State<Float> =
        animateFloatAsState(target, spec, finishedListener, composer, changed, mask)

    /** A state that animates toward target (animateFloatAsState). */
    @JvmStatic
    fun animateAsState(target: Float, spec: AnimationSpec<*>?, finishedListener: Function1<*, *>?,
            composer: Composer, changed: Int, mask: Int): State<Float> =
        animateFloatAsState(target, spec, finishedListener, composer, changed, mask)

    /** The slider feedback of [feedback] as its slider moves to [value]. */
    @JvmStatic
    fun animate(feedback: AnimationFunction, value: Float) {
        feedback.animateTo(value, 0, null, null)
    }

    /**
     * Animates from initialValue to targetValue (from initialVelocity, along animationSpec: a
     * spring when null), moving owner by each frame's change and handing onFrame each frame's value
     * and velocity; at the end owner is moved the rest of the way to targetValue. An explicit
     * continuation: its frame, SkyContinuation2, re-enters this with the saved values.
     */
    @JvmStatic
    fun animate(owner: SkyOwner?, initialValue: Float, targetValue: Float, initialVelocity: Float?,
            animationSpec: AnimationSpec<*>?, onFrame: Function2<*, *, *>?, continuation: Continuation<Any?>): Any? {
        val frame: SkyContinuation2
        // The sign bit of label marks a frame being resumed: it is cleared and the frame reused.
        if (continuation is SkyContinuation2 && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SkyContinuation2(continuation)
        }
        if (frame.label == 0) {
            val last = Ref.FloatRef()
            last.element = initialValue
            frame.x = initialValue
            frame.y = targetValue
            frame.owner = owner
            frame.ref = last
            frame.label = 1
            val step = onFrame as Function2<Float, Float, Any?>?
            val result = CoroutineBuilders.callSuspend(frame) {
                androidx.compose.animation.core.animate(initialValue, targetValue, initialVelocity ?: 0f,
                    (animationSpec ?: spring<Float>()) as AnimationSpec<Float>) { value, velocity ->
                    owner?.moveBy(value - last.element)
                    last.element = value
                    step?.invoke(value, velocity)
                }
            }
            if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return result
        } else {
            co4.E(frame.result)
        }
        val last = frame.ref!!
        frame.owner?.moveBy(frame.y - last.element)
        last.element = frame.y
        return Unit
    }

    /**
     * Animates from initialValue to targetValue with animationSpec, handing block each frame's
     * value and velocity; returns when the animation ends (Compose's animate).
     */
    @JvmStatic
    suspend fun animate(initialValue: Float, targetValue: Float, animationSpec: AnimationSpec<*>,
            block: Function2<Float, Float, Unit>) {
        androidx.compose.animation.core.animate(initialValue, targetValue, 0f,
            animationSpec as AnimationSpec<Float>, block)
    }
}
