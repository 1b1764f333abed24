package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the mutable state flows that view models and modifiers hold their state in. */
object StateFlowFactory {
    /** A mutable state flow that starts as [value]. */
    @JvmStatic
    fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
