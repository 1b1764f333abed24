package unnamed

/**
 * What the subscription flow reports (SubscriptionEvent carries one event). Not SubscriptionState,
 * which is the section's title and subtitle.
 */
abstract class SubscriptionFlowUpdate
