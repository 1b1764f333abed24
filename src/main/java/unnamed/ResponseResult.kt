package unnamed

/**
 * The account's membership as the server reports it, which the user settings store keeps: the
 * cloud token, the membership and store-licence flags, the Prime flag and both subscriptions.
 */
data class ResponseResult(
    val cloudToken: String?,
    val hasMembership: Boolean,
    val userMembershipType: String?,
    val userHasStoreLicense: Boolean,
    val isPrimeUser: Boolean,
    val mobileSubscription: AppSubscription?,
    val webSubscription: AppSubscription?,
)
