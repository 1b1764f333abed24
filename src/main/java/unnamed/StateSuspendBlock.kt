package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A state write launched as a coroutine; [kind] 24 puts [value] into [state]. */
class StateSuspendBlock(
    @JvmField val state: MutableValueState,
    @JvmField val value: Any?,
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
            24 -> state.value = value
            else -> throw IllegalStateException("No state write of kind $kind")
        }
    }
}
