package unnamed

import kotlin.coroutines.Continuation

/**
 * A slider's animation back to its neutral 0 after a reset, launched by the reset actions: [kind] 20 the depth
 * slider, 27 the blur slider, 29 the horizon slider.
 */
class AnimationSuspendBlock(
    @JvmField val animatable: FloatAnimatable,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ScopeRunBlock() {
    override suspend fun run() {
        when (kind) {
            20, 27, 29 -> animatable.animateTo(0f)
            else -> throw IllegalStateException("No slider reset of kind $kind")
        }
    }
}
