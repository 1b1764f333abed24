package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A state flow handed out read-only (the shrunk name of kotlinx's ReadonlyStateFlow): reads and
 * collects go to [flow], which only its owner writes.
 */
class oh7<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
