package unnamed

/** The profile fields sent to the billing service. */
data class ProfileParams(val email: String?)
