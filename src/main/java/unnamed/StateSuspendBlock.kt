package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A state write launched as a coroutine; [kind] 24 puts [value] into [state]. */
class StateSuspendBlock(
    @JvmField val state: MutableValueState,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> state.value = value
            else -> throw IllegalStateException("No state write of kind $kind")
        }
    }
}
