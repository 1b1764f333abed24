/*
 * Steps a float from start to target in 30 equal increments, passing each value to onUpdate with a
 * pause between, then reports the exact target and notifies the owner that the animation ended.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.delay

class AnimateFloatLambda(private val target: Float, private val start: Float, private val onUpdate: (Float) -> Unit, private val owner: AnimationOwner) {

    suspend fun run() {
        val distance = abs(target - start)
        val millisPerUnit = 300f
        val steps = 30
        // Total duration grows with the distance, but is at least one millisecond
        val duration = (distance * millisPerUnit).toInt().coerceAtLeast(1)
        // Integer division: a distance of 0.5 gives 150 ms and a 5 ms pause per step, while any
        // total under 30 ms gives no pause at all.
        val stepEvery = duration / steps
        val stepSize = (target - start) / steps

        val current = Ref.FloatRef().apply { element = start }
        repeat(steps) {
            current.element += stepSize
            onUpdate(current.element)
            delay(stepEvery.toLong())
        }
        onUpdate(target)
        owner.onAnimationEnd()
    }

}
