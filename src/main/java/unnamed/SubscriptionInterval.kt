package unnamed

/** The billing term of a plan: renewed every year, or bought once for life. */
enum class SubscriptionInterval {
    YEARLY,
    LIFETIME,
}
