package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A node whose value loops through an animation ([runLoopAnimation]); told of each frame. */
interface LoopAnimationNode {
    /** The looping value, null while there is none. */
    val animatable: Animatable<Float, AnimationVector1D>?

    /** Told on each frame of the loop. */
    fun onAnimationFrame()
}
