package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The subscription's part in the cloud sync status (SuspendTaskRunner kind 2): each update of the
 * subscription turns a status that follows the subscription (active, inactive, or refused by the
 * server) into the status the update says; other statuses stay.
 */

/** Holds the cloud sync status that the subscription updates write. */
class SubscriptionStatusHolder(@JvmField val mutableStatus: MutableStateFlow<SubscriptionStatus2>)

/** A change of the user's subscription. */
class SubscriptionUpdate(@JvmField val type: SubscriptionUpdateType)

/**
 * What happened to the subscription; the order matters (the first two leave it active, the rest
 * inactive).
 */
enum class SubscriptionUpdateType {
    PURCHASED,
    RENEWED,
    EXPIRED,
    CANCELED,
    REFUNDED,
    REVOKED,
}

/** The subscription is active, so the sync may run. */
class ActiveStatus : SubscriptionStatus2 {
    override fun equals(other: Any?): Boolean = other is ActiveStatus

    override fun hashCode(): Int = ActiveStatus::class.hashCode()

    override fun toString(): String = "ActiveStatus"
}

/** The subscription is no longer active. */
class InactiveStatus : SubscriptionStatus2 {
    override fun equals(other: Any?): Boolean = other is InactiveStatus

    override fun hashCode(): Int = InactiveStatus::class.hashCode()

    override fun toString(): String = "InactiveStatus"
}
