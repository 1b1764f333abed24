package unnamed

class PulseAnimationLambda(
    val index: Int,
    val animatable: Animatable<Any?, androidx.compose.animation.core.AnimationVector1D>,
) {
    // The index selects which of the merged animations runs; all of them end at zero.
    suspend fun pulse() {
        when (index) {
            // Indices 0, 2, 6 and 11 ease to zero over 200 ms; 4 and 9 take 500 ms.
            0, 2, 6, 11 -> {
                animatable.animateTo(0f, AnimationSpecs.tween(200))
            }
            4, 9 -> {
                animatable.animateTo(0f, AnimationSpecs.tween(500))
            }
            else -> {
                // Any other index jumps to zero without animating.
                animatable.snapTo(0f)
            }
        }
    }
}
