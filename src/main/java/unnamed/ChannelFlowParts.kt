package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/** What a channel does when a value is sent to a full buffer (kotlinx BufferOverflow). */
typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow

/** How a coroutine builder starts its coroutine (kotlinx CoroutineStart). */
typealias CoroutineStart2 = CoroutineStart

/** The scope a producer runs in: a coroutine scope that sends into its channel (kotlinx ProducerScope). */
typealias ProducerScope2 = ProducerScope<Any?>

/** Channel builders, as [ChannelFlow2] calls them. */
object ChannelBuilders {
    /**
     * A channel of capacity that handles a full buffer by onBufferOverflow (Channel(capacity,
     * onBufferOverflow)); bit 2 of mask is the default of the undelivered-element handler (none).
     */
    @JvmStatic
    fun createChannel(capacity: Int, mask: Int, onBufferOverflow: BufferOverflow): Channel<Any?> =
        Channel(capacity, onBufferOverflow)
}

/** The body a [ChannelFlow2] produces its values with: it collects the flow into the producer's scope. */
class FlowProducerBody(
    @JvmField val arity: Int,
    completion: Continuation<*>?,
    @JvmField val flow: ChannelFlow2,
) : suspend (ProducerScope2) -> Unit {
    override suspend fun invoke(scope: ProducerScope2) = flow.flowCollect(scope)
}

/**
 * A coroutine that produces values into [channel] and is read as that channel: the channel is
 * closed when the producing body ends (with its failure, if it fails), and cancelling the reading
 * side cancels the producing coroutine.
 */
class ProducerCoroutine2(
    @JvmField val context: CoroutineContext,
    private val output: Channel<Any?>,
) : ReceiveChannel<Any?> by output {
    private var job: Job? = null

    /** Starts [block] as a child coroutine of the context's job, as [start] says, with its producer scope. */
    fun start(start: CoroutineStart, receiver: Any?, block: suspend (ProducerScope2) -> Unit) {
        job = CoroutineScope(context).launch(start = start) {
            val scope = object : ProducerScope2, CoroutineScope by this, SendChannel<Any?> by output {
                override val channel: SendChannel<Any?> get() = output
            }
            try {
                block(scope)
                output.close()
            } catch (e: Throwable) {
                output.close(e)
                throw e
            }
        }
    }

    override fun cancel(cause: CancellationException?) {
        output.cancel(cause)
        job?.cancel(cause)
    }
}
