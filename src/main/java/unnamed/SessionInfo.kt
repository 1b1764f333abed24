package unnamed

/**
 * The device as the sign-in request describes it: its id, the client name, the app's version, the
 * user's language, the build id the stats server knows the app by, the platform and whether it is a
 * tablet client.
 */
data class SessionInfo(
    val deviceId: String,
    val deviceName: String,
    val appVersion: String,
    val language: String,
    val bundleId: String,
    val platform: String,
    val isTablet: Boolean,
)
