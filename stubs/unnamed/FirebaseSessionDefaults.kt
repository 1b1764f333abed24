// Stand-in for firebase-sessions 2.x's session data serializer defaults (not served: the served firebase-sessions is older).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.google.firebase.sessions.SessionDetails
import com.google.firebase.sessions.SessionGenerator

/** What a session data store starts from: the generator of new sessions (internal, as the generator is). */
internal class SessionDataDefaults(@JvmField val sessionGenerator: SessionGenerator)

/** A new session after [currentSession] (the served generator counts its sessions itself). */
internal fun SessionGenerator.generateNewSession(currentSession: SessionDetails?): SessionDetails = generateNewSession()
