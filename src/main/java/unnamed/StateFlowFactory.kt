package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the mutable state flows that view models and modifiers hold their state in. */
object StateFlowFactory {
    /** A mutable state flow that starts as [value]. */
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
