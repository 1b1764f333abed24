/*
 * Derives a user's premium status from an AdaptyProfile and packs it into a ProfileSnapshot.
 * Access levels are checked in the order PremiumConfig lists their ids, and subscriptions are
 * checked through PremiumConfig's premium-product test. The expiration date comes from the active
 * subscription, not from the access level. toProfileSnapshot calls the other three helpers, some
 * of them more than once, and each call reads the profile afresh.
 */
package unnamed

import com.adapty.models.AdaptyProfile
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

public object AdaptyProfileUtils {
    /**
     * The pattern expects six fractional-second digits and an offset written in the 'Z' style,
     * which is digits with no colon. Timestamps in any other shape fail to parse.
     */
    @JvmField
    public val DATE_TIME_FORMATTER: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.US)

    @JvmStatic
    public fun findActiveAccessLevel(profile: AdaptyProfile): AdaptyProfile.AccessLevel? {
        // The first configured id whose level is active wins, so the order of accessLevelIds sets
        // the priority. Each id is cast to String, and that cast fails on any other value.
        for (id in PremiumConfig.accessLevelIds as Iterable<*>) {
            val accessLevel: AdaptyProfile.AccessLevel? =
                profile.accessLevels[id as String]
            if (accessLevel != null && accessLevel.isActive) {
                return accessLevel
            }
        }
        return null
    }

    @JvmStatic
    public fun findActiveSubscription(profile: AdaptyProfile): AdaptyProfile.Subscription? {
        // This returns the first subscription, in the map's iteration order, that is both active
        // and a premium product.
        for (subscription in profile.subscriptions.values) {
            if (subscription.isActive && PremiumConfig.isPremiumProduct(subscription.vendorProductId)) {
                return subscription
            }
        }
        return null
    }

    @JvmStatic
    public fun findExpirationDate(profile: AdaptyProfile): Instant? {
        val subscription: AdaptyProfile.Subscription? =
            findActiveSubscription(profile)
        if (subscription != null) {
            val expiresAt: String? = subscription.expiresAt
            if (expiresAt != null) {
                // A parse failure yields null instead of an exception, so a malformed expiresAt
                // looks the same as having no expiration date.
                return runCatching {
                    OffsetDateTime.parse(expiresAt, DATE_TIME_FORMATTER).toInstant()
                }.getOrNull()
            }
        }
        return null
    }

    @JvmStatic
    public fun toProfileSnapshot(profile: AdaptyProfile): ProfileSnapshot {
        val accessLevel: AdaptyProfile.AccessLevel? =
            findActiveAccessLevel(profile)
        val profileId: String =
            profile.profileId
        val customerUserId: String? =
            profile.customerUserId
        // This is the same test as accessLevel != null below, so isPremium is true exactly when
        // accessKind is not NONE.
        val isPremium: Boolean =
            findActiveAccessLevel(profile) != null
        val subscription: AdaptyProfile.Subscription? =
            findActiveSubscription(profile)
        // substringBefore keeps everything before the first ':', so "x:y" becomes "x". An id with
        // no colon is kept whole.
        val subscriptionProductId: String? =
            subscription?.vendorProductId?.let { value ->
                value.substringBefore(':')
            }
        val activeLevel: AdaptyProfile.AccessLevel? =
            findActiveAccessLevel(profile)
        // A missing active level gives null, which does not equal "free_trial", so isFreeTrial is
        // false.
        val isFreeTrial: Boolean =
            activeLevel?.activeIntroductoryOfferType == "free_trial"
        val productId: String? =
            accessLevel?.vendorProductId?.let { value ->
                value.substringBefore(':')
            }
        // Lifetime is checked before subscription. An active lifetime level is reported as
        // LIFETIME even if a subscription is also active.
        val accessKind: AccessKind =
            if (accessLevel == null) {
                AccessKind.NONE
            } else if (accessLevel.isLifetime) {
                AccessKind.LIFETIME
            } else {
                AccessKind.SUBSCRIPTION
            }
        return ProfileSnapshot(
            profileId,
            customerUserId,
            isPremium,
            subscriptionProductId,
            isFreeTrial,
            productId,
            accessKind,
            findExpirationDate(profile)
        )
    }
}
