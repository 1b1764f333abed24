/*
 * Value-compared login payload with platform type, token and session info.
 */
package unnamed

data class LoginRequest(
    val type: Platform2,

    val token: String,

    val deviceInfo: SessionInfo
)
