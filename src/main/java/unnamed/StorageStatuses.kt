package unnamed

/*
 * The cloud storage's states as the storage status row shows them (ScreenContentLambda kind 19):
 * a spinner while checking, a warning icon with an optional count under the label, a success icon,
 * and an unavailable icon on a transparent badge.
 */

/** The storage is being checked. */
object SubscriptionStatusChecking : SubscriptionStatus2

/** The storage needs attention; [count], when known, is shown under the label. */
data class SubscriptionStatusWarning(@JvmField val count: Int?) : SubscriptionStatus2

/** The storage is in order. */
object SubscriptionStatusSuccess : SubscriptionStatus2

/** The storage cannot be reached. */
object SubscriptionStatusUnavailable : SubscriptionStatus2
