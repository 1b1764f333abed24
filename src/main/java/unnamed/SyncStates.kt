package unnamed

/*
 * The states the cloud sync reports: the device's connection, whether a sync may run now, and
 * what the sync scheduler's event flow holds.
 */

/** The device's connection, as the cloud sync sees it. */
interface LoadState

/** Connected to the internet, over a cellular or an unmetered network. */
enum class SuccessState : LoadState {
    CELLULAR,
    UNMETERED,
}

/** No network. */
object OfflineState : LoadState

/** A network without validated internet access. */
object LimitedState : LoadState

/** Whether a cloud sync may run now, and if not, why. */
interface SubscriptionStatus2

typealias SyncAvailability = SubscriptionStatus2

/**
 * What keeps a sync from running; the order matters, as the gallery maps the position to the
 * issue it shows (no connection, cellular sync switched off, no plan that includes the cloud).
 */
enum class SubscriptionConstants : SyncAvailability {
    INTERNET_UNAVAILABLE,
    CELLULAR_DISABLED,
    FREEMIUM_MODE,
}

typealias SyncBlocker = SubscriptionConstants

/**
 * The sync's own state: switched off by the user, fetching the server's changes, or refused by
 * the server.
 */
enum class SyncStatus : SyncAvailability {
    SYNC_DISABLED,
    Refreshing,
    SERVER_ERROR,
}

/** Nothing keeps a sync from running. */
class ReadyStatus : SyncAvailability {
    override fun equals(other: Any?): Boolean = other is ReadyStatus

    override fun hashCode(): Int = ReadyStatus::class.hashCode()

    override fun toString(): String = "ReadyStatus"
}

/** An event of the cloud sync. */
interface SyncEvent {
    /** A fetch of the server's changes has ended. */
    object Finished : SyncEvent
}

/** What the cloud sync scheduler's event flow holds before any sync ran. */
object IdleCloudEvent

/** The cloud sync scheduler's event: a sync has started. */
object CloudEvent
