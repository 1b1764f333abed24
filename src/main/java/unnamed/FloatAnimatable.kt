package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** An animatable float (Compose's Animatable of Float). */
typealias FloatAnimatable = Animatable<Float, AnimationVector1D>

object Animatables {
    /** A float animatable starting at [initialValue]. */
    @JvmStatic
    fun create(initialValue: Float): FloatAnimatable = Animatable(initialValue)
}
