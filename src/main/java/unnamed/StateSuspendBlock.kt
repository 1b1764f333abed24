package unnamed

import kotlin.coroutines.Continuation

/** A state write launched as a coroutine; [kind] 24 puts [value] into [state]. */
class StateSuspendBlock(
    @JvmField val state: MutableValueState,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ScopeRunBlock() {
    override suspend fun run() {
        when (kind) {
            24 -> state.value = value
            else -> throw IllegalStateException("No state write of kind $kind")
        }
    }
}
