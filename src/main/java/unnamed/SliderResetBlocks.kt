package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A slider's animation back to its neutral 0 after a reset, launched by the reset actions: [kind] 20 the depth
 * slider, 27 the blur slider, 29 the horizon slider.
 */
class AnimationSuspendBlock(
    @JvmField val animatable: FloatAnimatable,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Lowered, the block is a Function2 of its scope and the continuation it resumes. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            20, 27, 29 -> animatable.animateTo(0f)
            else -> throw IllegalStateException("No slider reset of kind $kind")
        }
    }
}
