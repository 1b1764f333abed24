package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState

/** A float the composition observes (Compose's MutableFloatState). */
typealias FloatStateHolder = MutableFloatState

/**
 * Runs a float animation from [initialValue] to [targetValue] along [animationSpec] (a spring
 * unless given), telling [block] each frame's value and velocity; returns once it ends.
 */
suspend fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float> = spring(),
    block: (value: Float, velocity: Float) -> Unit,
) = animate(initialValue, targetValue, initialVelocity, animationSpec, block)

/**
 * An animation's frame callback that writes each frame's value into [holder] (the velocity is not
 * kept). [variant] tells which of the screen's animations it serves; every one writes the same way.
 */
class FloatValueUpdater(
    @JvmField val holder: FloatStateHolder,
    @JvmField val variant: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        holder.floatValue = value
    }
}
