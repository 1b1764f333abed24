package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * A state flow seen read-only: its values are those of [flow], which it holds (as a flow shared
 * with stateIn is handed out).
 */
class ConfigHolder<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow

/** Flows shared as read-only state, as the skin tool makes its detection state. */
object FlowStateUtils {
    /** [flow] shared in [scope] as a state that starts as [initial]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> toState(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initial: T): ConfigHolder<T> =
        ConfigHolder((flow as Flow<T>).stateIn(scope, started, initial))
}
