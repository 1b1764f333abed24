package unnamed

import java.util.Date
import java.util.LinkedHashMap

/**
 * What the embedded session manager keeps of the running embedded session: when it started
 * ([state]) and the impressions recorded in it, by message id ([impressions]). Ending a session
 * puts a fresh state and an empty map in place.
 */
class SessionStore {
    @JvmField
    var state: EmbeddedSessionState = EmbeddedSessionState(null)

    @JvmField
    var impressions: MutableMap<String, Any?> = LinkedHashMap()
}

/** An embedded session's start time; null while no session has started. */
data class EmbeddedSessionState(@JvmField val sessionStartTime: Date?)
