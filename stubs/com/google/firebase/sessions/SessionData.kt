// Stand-in for com.google.firebase.sessions.SessionData of firebase-sessions 2.x: the session data
// that library's store keeps. The firebase-sessions served here is older and has no such class; its
// SessionDetails is internal, so this stand-in is internal too.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.google.firebase.sessions

/** The current session ([sessionDetails]), when the app last went to the background, and the processes seen. */
internal data class SessionData(
    val sessionDetails: SessionDetails,
    val backgroundTime: Any?,
    val processDataMap: Map<String, Any?>?,
)
