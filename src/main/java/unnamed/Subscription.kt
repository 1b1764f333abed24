package unnamed

import java.util.concurrent.atomic.AtomicReference

/** What a subscriber holds (LazyInitializer.subscribe): closing it tells that its operation is over. */
interface Subscription {
    fun close()
}

/** A subscription whose first close runs [onClose]; later closes do nothing. */
class ClosableSubscription(onClose: () -> Any?) : Subscription {
    private val pending = AtomicReference<(() -> Any?)?>(onClose)

    override fun close() {
        pending.getAndSet(null)?.invoke()
    }
}

/** The subscriptions that hold nothing. */
object SubscriptionDefaults {
    /** The subscription of a subscriber that failed at once: closing it does nothing. */
    @JvmField
    val EMPTY: Subscription = object : Subscription {
        override fun close() {}
    }
}
