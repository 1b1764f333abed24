package unnamed

/** Where the reporter's events go: the app's own stats server, and the product analytics service. */
enum class AnalyticsDestination {
    GALROTRA,
    AMPLITUDE,
}

/** The reporter's destinations, each with the forwarder that delivers to it. */
typealias EventMap = Map<AnalyticsDestination, Any>
