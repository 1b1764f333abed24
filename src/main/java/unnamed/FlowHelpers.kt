package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value of a flow, as the view models and layout modifiers wait for it. */
object FlowHelpers {
    /** The flow [flow] as it is (ProgressFlowCollector's pager values). */
    fun asFlow(flow: Flow<Any?>): Flow<Any?> = flow

    @JvmStatic
    suspend fun first(flow: Flow<*>): Any? = flow.first()

    @JvmStatic
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()

    @JvmStatic
    suspend fun awaitFirst(flow: Flow<*>): Any? = flow.first()
}
