/*
 * Animates a float holder from its current value to the expanded or collapsed size, and
 * FloatValueUpdater writes each frame back into the holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimateSizeCoroutine(
    val expanded: Boolean,
    val expandedSize: Float,
    val collapsedSize: Float,
    val animatable: FloatStateHolder,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The start value is read on each call, so an interrupted animation restarts from wherever
        // the holder was left.
        val initialValue = animatable.floatValue
        val target = if (expanded) expandedSize else collapsedSize
        animateFloat(
            initialValue,
            target,
            block = FloatValueUpdater(animatable, variant)
        )
    }
}
