package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** Easing curves of the material motion tokens, as the lowered keyframe lambdas name them. */
object EasingPresets {
    /**
     * The emphasized-decelerate curve (0.05, 0.7, 0.1, 1), which the circular progress indicator's
     * rotation keyframes ease their first quarter turn with.
     */
    @JvmField
    val base: Easing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f)
}
