// Stand-in for Google Play services' account authorization (the Google account's consent that play-services-auth's
// AuthorizationClient asks the Play services app for), which this host lacks: it grants every request for one
// Google account at once, answering the scopes asked for with that account's access token.
package com.galrotra.luminar.stubs

import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleAuthorizationStandIn {
    /** The access token of the stand-in's Google account. */
    const val ACCESS_TOKEN = "google-stand-in-access-token"

    fun authorize(request: AuthorizationRequest): Task<AuthorizationResult> =
        Tasks.forResult(AuthorizationResult(null, ACCESS_TOKEN, null, request.requestedScopes.map { it.scopeUri }, null, null))
}
