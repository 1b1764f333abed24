/*
 * Merges an array of flows by launching one collector per flow in the given scope and sending each
 * value through a channel, tagged with its index. Once every flow has produced at least one value,
 * the latest value of each is passed to transform. Values are drained in rounds, so a burst of
 * updates gives one transform call rather than one per value. The last flow to complete closes the
 * channel, which ends the loop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class MergeArrayFlowCollector(
    val flows: Array<Flow<Any?>>,
    val collector: FlowCollector<Any?>,
    val values: () -> Array<Any?>?,
    val transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val n = flows.size
        if (n == 0) return

        val values = arrayOfNulls<Any?>(n)
        // The marker, rather than null, means "nothing yet", since a flow may emit null.
        java.util.Arrays.fill(values, EMPTY_MARKER)

        val ch = Channel<IndexedValue<Any?>>(n)
        val remaining = AtomicInteger(n)

        for (index in 0 until n) {
            scope.launch {
                flows[index].collect { value ->
                    ch.send(IndexedValue(index, value))
                }
                if (remaining.decrementAndGet() == 0) {
                    ch.close(null)
                }
            }
        }

        val flags = ByteArray(n)
        var round: Byte = 0
        var remainingValues = n

        while (true) {
            // A round ends as soon as an index delivers a second value within it
            round++
            var received = ch.receiveCatching().getOrNull() ?: return

            while (true) {
                val index = received.index
                val oldValue = values[index]
                values[index] = received.value

                if (oldValue === EMPTY_MARKER) {
                    remainingValues--
                }

                // A repeated index ends the batch. With n = 2 and (0, a), (0, b) queued, b
                // overwrites a, and the round closes with index 1 still empty, so transform does
                // not run.
                if (flags[index] == round) {
                    break
                }
                flags[index] = round

                received = ch.tryReceive().getOrNull() ?: break
            }

            if (remainingValues == 0) {
                val target = this.values()
                if (target == null) {
                    transform.invoke(collector, values)
                } else {
                    values.copyInto(target)
                    transform.invoke(collector, target)
                }
            }
        }
    }
}
