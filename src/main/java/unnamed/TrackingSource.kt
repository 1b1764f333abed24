package unnamed

/** Where the user came from, by the name the analytics events give it (SuspendTaskRunner kind 5). */
class TrackingSource(@JvmField val value: String)
