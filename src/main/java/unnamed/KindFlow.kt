package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The entry of [key] in each map [upstream] emits (a pack's status in the statuses by storage kind);
 * [kind] 1 is the one form the callers build.
 */
class KindFlow(@JvmField val upstream: Flow<*>, @JvmField val key: Any?, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit((value as Map<*, *>)[key]) }
    }
}
