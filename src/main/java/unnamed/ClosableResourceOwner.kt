package unnamed

import java.io.Closeable

/** Something that can be closed (java.io.Closeable). */
typealias ResourceHandle = Closeable

/** The failure a store's writer ended with. */
class FailureEvent(@JvmField val error: Throwable)

/** Where a store's writer reports how it ended: keeps the last event, for readers to fail with. */
class FailureSink {
    @Volatile
    @JvmField
    var last: FailureEvent? = null

    fun send(event: FailureEvent) {
        last = event
    }
}

/**
 * A store's writer side: the connection to its file, opened on first use ([lazyResource]), and where
 * it reports a failure it ended with ([failureSink]). When the writer completes, the failure is
 * reported and the connection closed if it was opened.
 */
class ClosableResourceOwner(
    @JvmField val lazyResource: Lazy<ResourceHandle>,
    @JvmField val failureSink: FailureSink,
)
