package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn

/** Flows made from snapshot reads, shared as state, collected and read once. */
object FlowUtils {

    /** The values [producer] reads from snapshot state, one each time they change. */
    @JvmStatic
    fun fromProducer(producer: () -> Any?): Flow<Any?> = snapshotFlow(producer)

    /** [flow] shared in [scope] as a state that starts as [initial]. */
    @JvmStatic
    fun stateIn(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initial)

    /** Collects [flow] into [collector]: a flow collector, or a lowered suspend lambda of each value. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun collectEvents(flow: Flow<*>, collector: Any) {
        (flow as Flow<Any?>).collect(CoroutineBuilders.asCollector(collector))
    }

    /** The first value of [flow], or null when it completes without one. */
    @JvmStatic
    suspend fun firstOrNull(flow: Flow<*>): Any? = flow.firstOrNull()

    @JvmStatic
    @JvmName("firstOrNullFrom")
    fun firstOrNull(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) { flow.firstOrNull() }
}
