package unnamed

/**
 * Where a premium licence was bought: through Adapty, through the licence manager (web licences),
 * or on Google Play.
 */
enum class LicenseSource {
    ADAPTY,
    LICENSE_MANAGER,
    GOOGLE_PLAY,
}

/** The name the settings code gives the licence source. */
typealias VendorId = LicenseSource
