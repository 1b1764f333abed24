// Stand-in for the Adapty SDK's AdaptyProfile (com.adapty.models), which no registry here serves.
package com.adapty.models

/** A user's Adapty profile: access levels and subscriptions keyed by id. */
class AdaptyProfile(
    val profileId: String,
    val customerUserId: String?,
    val accessLevels: Map<String, AccessLevel>,
    val subscriptions: Map<String, Subscription>,
) {
    class AccessLevel(
        val id: String,
        val isActive: Boolean,
        val vendorProductId: String,
        val isLifetime: Boolean,
        val activeIntroductoryOfferType: String?,
        val expiresAt: String?,
    )

    /** expiresAt is written yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ, or null. */
    class Subscription(
        val isActive: Boolean,
        val vendorProductId: String,
        val expiresAt: String?,
    )

    override fun toString(): String =
        "AdaptyProfile(profileId=$profileId, customerUserId=$customerUserId, accessLevels=${accessLevels.keys}, subscriptions=${subscriptions.keys})"
}
