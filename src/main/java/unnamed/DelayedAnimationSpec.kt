/*
 * Shifts another vectorized animation spec later in time. The reported duration grows by
 * delayNanos, and during the delay value and velocity stay at their initial inputs; after that the
 * delegate takes over with play time reduced by the delay.
 */
package unnamed

/**
 * Wraps [delegate] so that the animation starts only after [delayNanos].
 */
class DelayedAnimationSpec<V : gs>(
    val delegate: androidx.compose.animation.core.VectorizedAnimationSpec<V>,
    val delayNanos: Long,
) : androidx.compose.animation.core.VectorizedAnimationSpec<V> {
    override val isInfinite: Boolean get() {
        return delegate.isInfinite
    }

    override fun getDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): Long {
        // Example: a delegate lasting 300 ns with delayNanos 100 reports 400.
        return delegate.getDurationNanos(initialValue, targetValue, initialVelocity) + delayNanos
    }

    override fun equals(other: Any?): Boolean {
        if (other is DelayedAnimationSpec<*>) {
            // Equal only to another DelayedAnimationSpec with the same delay and an equal
            // delegate, which matches hashCode's use of both.
            return other.delayNanos == delayNanos && other.delegate == delegate
        }
        return false
    }

    override fun hashCode(): Int {
        return delegate.hashCode() * 31 + delayNanos.hashCode()
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // With a delay of 100 and play time 150, the delegate is asked for time 50. Any time below
        // 100 returns initialVelocity unchanged.
        return if (playTimeNanos < delayNanos) {
            initialVelocity
        } else delegate.getVelocityFromNanos(
            playTimeNanos - delayNanos,
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return if (playTimeNanos < delayNanos) {
            initialValue
        } else delegate.getValueFromNanos(
            playTimeNanos - delayNanos,
            initialValue,
            targetValue,
            initialVelocity
        )
    }
}
