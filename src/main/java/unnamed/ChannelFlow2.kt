/*
 * Describes a flow that delivers values through a channel and carries a coroutine context, a
 * buffer capacity and an overflow strategy. fuse merges outer settings into these and asks the
 * subclass for a new instance only when something changes. produce starts a producer coroutine
 * over a channel built from the stored settings, and collect passes the collector to a
 * SuspendTask.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.ReceiveChannel

abstract class ChannelFlow2(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : kotlinx.coroutines.flow.internal.FusibleFlow<Any?> {

    /**
     * Returns the started producer coroutine itself as the receive channel, so the caller reads
     * values straight from it. Its context is the scope's context combined with this flow's
     * context.
     */
    open fun produce(scope: CoroutineScope2): ReceiveChannel<Any?> {
        // an unspecified capacity (-3) falls back to the default buffer (-2)
        val produceCapacity = if (capacity == -3) -2 else capacity
        val collectToFun = FlowProducerBody(1, null, this)
        val channel = ChannelBuilders.createChannel(produceCapacity, 4, onBufferOverflow)
        val newContext = CoroutineContexts.newCoroutineContext(scope, context)
        val coroutine = ProducerCoroutine2(newContext, channel)
        coroutine.start(CoroutineStart2.ATOMIC, coroutine, collectToFun)
        return coroutine
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        CommonUtils2.runSuspending(SuspendTask(collector, this, null, 13))
    }

    abstract suspend fun flowCollect(scope: ProducerScope2)

    open fun dropChannelFlow(): Flow<Any?>? = null

    /**
     * Only fuse calls this, passing the merged settings, to build the replacement flow.
     */
    abstract fun createChannelFlow(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow2

    final override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // This flow's own context sits on the right of plus, so its elements override same-keyed
        // elements of the incoming context.
        val combinedContext = context + this.context
        val newCapacity: Int
        val newOverflow: BufferOverflow
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            // -3 marks an unspecified capacity, -2 the default buffer
            newCapacity = when {
                // Example: if this capacity is -3 and the incoming one is 64, the result is 64. If
                // the incoming capacity is -2 and this one is 16, the result is 16.
                this.capacity == -3 -> capacity
                capacity == -3 -> this.capacity
                this.capacity == -2 -> capacity
                capacity == -2 -> this.capacity
                else -> {
                    // sum both capacities, Int.MAX_VALUE on overflow
                    val sum = capacity + this.capacity
                    // For example, 10 and 20 give 30. Int.MAX_VALUE plus 1 wraps to a negative
                    // number and is clamped to Int.MAX_VALUE.
                    if (sum >= 0) sum else Int.MAX_VALUE
                }
            }
            newOverflow = this.onBufferOverflow // preserve original onBufferOverflow strategy
        } else {
            // the upstream has non-trivial onBufferOverflow strategy:
            // don't analyze it and assume no additional capacity
            newCapacity = capacity
            newOverflow = onBufferOverflow
        }
        // When nothing changed, the same instance is returned and no equal flow is created.
        if (combinedContext == this.context && newCapacity == this.capacity && newOverflow == this.onBufferOverflow)
            return this

        return createChannelFlow(combinedContext, newCapacity, newOverflow)
    }

    override fun toString(): String {
        val props = ArrayList<String>(4)
        val innerToStringProps = additionalToStringProps()
        if (innerToStringProps != null) props.add(innerToStringProps)
        if (context !== EmptyCoroutineContext) props.add("context=$context")
        // A flow with an empty context, capacity 64 and SUSPEND prints as its runtime class name
        // followed by [capacity=64].
        if (capacity != -3) props.add("capacity=$capacity")
        if (onBufferOverflow != BufferOverflow.SUSPEND) props.add("onBufferOverflow=$onBufferOverflow")
        return "${javaClass.simpleName}[${props.joinToString(", ")}]"
    }

    open fun additionalToStringProps(): String? = null
}
