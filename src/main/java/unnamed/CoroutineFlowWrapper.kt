/*
 * Acts as one Flow whose collect behaviour is chosen by kind, with source and operator cast to
 * whatever that kind expects. Most kinds collect a single upstream through a SwitchedFlowCollector
 * given its own selector number, which is not always equal to kind (kind 5 uses 4, kind 16 uses
 * 18). Kinds 1, 6, 7 and 8 treat source as an array of flows and pass it to
 * ThumbnailRefresher.combineFlows, and kind 3 re-collects on failure. A source or operator of the
 * wrong type fails with ClassCastException only once collection starts.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoroutineFlowWrapper(
    val kind: Int,
    val source: Any?,
    val operator: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(SwitchedFlowCollector(0, collector, operator as Mapper))
            1 -> {
                val flows = source as Array<out Flow<Any?>>
                // Unlike kinds 6 to 8, the element factory here is an ArrayFlowCollector over the
                // same flows, and combined values go through an ErrorHandler in mode 1.
                ThumbnailRefresher.combineFlows(
                    collector,
                    ArrayFlowCollector(flows, 0),
                    ErrorHandler(1, null, operator as Continuation2),
                    flows
                )
            }
            2 -> (source as Flow<Any?>).collect(SwitchedFlowCollector(2, collector, operator as SwitchedSource))
            3 -> {
                // Re-collects the upstream while the predicate accepts its failure; the attempt count starts at 0
                var retryRemaining = 0L
                while (true) {
                    // A null result means the upstream completed normally, which ends the loop; a
                    // non-null result is the failure it threw.
                    val cause = UpstreamCatcher.collectCatching(source as Flow<Any?>, collector) ?: break
                    // The predicate receives the downstream collector, the failure and the number
                    // of retries already made, so the first check sees 0.
                    val shouldRetry = (operator as KeyProvider2).invoke(collector, cause, retryRemaining) as Boolean
                    if (shouldRetry) {
                        retryRemaining++
                    } else {
                        // Rethrowing the original cause ends collect with the upstream's own
                        // exception.
                        throw cause
                    }
                }
            }
            // Here source must be a ConvertingFlow rather than a plain Flow.
            4 -> (source as ConvertingFlow<Any?>).collect(ConvertingCollector(collector, operator as Function2<Any?, Continuation<Any?>, Any?>, 2))
            5 -> (source as Flow<Any?>).collect(SwitchedFlowCollector(4, collector, operator as SerialScope))
            6 -> {
                val flows = source as Array<out Flow<Any?>>
                // Kinds 6, 7 and 8 share the default array factory and differ only in the
                // CombineCollector mode (1, 2 or 3) and the operator type passed to it.
                ThumbnailRefresher.combineFlows(
                    collector,
                    CombineDefaults.arrayFactory,
                    CombineCollector(null, operator as KeyProvider2, 1),
                    flows
                )
            }
            7 -> {
                val flows = source as Array<out Flow<Any?>>
                ThumbnailRefresher.combineFlows(
                    collector,
                    CombineDefaults.arrayFactory,
                    CombineCollector(null, operator as CombineTransform, 2),
                    flows
                )
            }
            8 -> {
                val flows = source as Array<out Flow<Any?>>
                ThumbnailRefresher.combineFlows(
                    collector,
                    CombineDefaults.arrayFactory,
                    CombineCollector(null, operator as FlowOperator, 3),
                    flows
                )
            }
            9 -> (source as Flow<Any?>).collect(SwitchedFlowCollector(5, collector, operator as MappingTarget))
            10 -> (source as Flow<Any?>).collect(SwitchedFlowCollector(6, collector, operator as PhotoFileSaver))
            11 -> (source as Flow<Any?>).collect(SwitchedFlowCollector(9, collector, operator as Array<String>))
            12 -> (source as Flow<Any?>).collect(SwitchedFlowCollector(13, collector, operator as SubscriptionViewModel))
            13 -> (source as Flow<Any?>).collect(SwitchedFlowCollector(14, collector, operator as SessionKey))
            14 -> (source as Flow<Any?>).collect(StringCollector(collector, operator as String))
            // Source here must be a StateSource.
            15 -> (source as StateSource).collect(SwitchedFlowCollector(16, collector, operator as ThumbnailRepository))
            16 -> (source as Flow<Any?>).collect(SwitchedFlowCollector(18, collector, operator as KeyedValue))
            else -> (source as Flow<Any?>).collect(SwitchedFlowCollector(20, collector, operator as StringValue))
        }
    }
}
