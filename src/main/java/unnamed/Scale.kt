/*
 * Holds a target scale, its transform origin and a finite Float animation spec.
 */
package unnamed

data class Scale(
    val scale: Float,
    val transformOrigin: fp9,
    val animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>
)
