/*
 * Wraps one EventData as a subscription update whose equality and hash depend only on that event,
 * so two wrappers of equal events compare equal.
 */
package unnamed

class SubscriptionEvent(
    val event: EventData
) : SubscriptionFlowUpdate() {
    // Overriding equals to compare the inner event
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SubscriptionEvent && this.event == other.event
    }

    override fun hashCode(): Int {
        return this.event.hashCode()
    }

    override fun toString(): String {
        return "Event(event=$event)"
    }
}
