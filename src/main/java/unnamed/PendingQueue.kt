package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * The values held back for their channels (LambdaDispatcher case 26 queues one instead of
 * sending it): [pending], in the order they came.
 */
class PendingQueue {
    @JvmField
    val pending: java.util.ArrayDeque<PendingEntry> = java.util.ArrayDeque()
}

/** A value held back for [channel]. */
class PendingEntry(
    @JvmField val channel: SendChannel<Any?>,
    @JvmField val value: Any?,
)
