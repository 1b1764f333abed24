package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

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
