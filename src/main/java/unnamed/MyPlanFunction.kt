/*
 * Builds a MyPlan from payment and license data. It fills four slots: web, mobile, active and
 * state. Each slot is picked by its own flag. Web and mobile slots turn license subscriptions into
 * plan terms through asPlanTerm. The state slot chooses between a lifetime offer and an activated
 * yearly or lifetime term.
 */
package unnamed

@Suppress("kotlin:S3776")
fun myPlanOf(
    userData: UserPaymentData,
    licenseDetails: LicenseDetails,
    isDeviceReviewer: Boolean,
    isUserPrime: Boolean,
): MyPlan {
    // Depends on userData.isPremium, yet the term comes from licenseDetails.web; the term itself
    // may be null.
    val webScreen = if (userData.isPremium) {
        ScreenHolder.Subscribed(licenseDetails.web.asPlanTerm())
    } else {
        ScreenHolder.NoPlan
    }

    // Depends on licenseDetails.isWebUser, yet the term comes from licenseDetails.mobile.
    val mobileScreen = if (licenseDetails.isWebUser) {
        ScreenHolder.Subscribed(licenseDetails.mobile.asPlanTerm())
    } else {
        ScreenHolder.NoPlan
    }

    val activeScreen = when {
        // A device reviewer always gets an open-ended lifetime term, whatever the other inputs
        // say.
        isDeviceReviewer -> ScreenHolder.Subscribed(
            PlanTerm(
                interval = SubscriptionInterval.LIFETIME,
                termEndAt = null
            )
        )

        else -> ScreenHolder.NoPlan
    }

    val myState = when {
        // Checked first, so a user without isPrime gets Lifetime even when isUserPrime is true.
        !userData.isPrime -> ScreenState.Lifetime(licenseDetails.hasUsedPrimeBefore)
        // A known primeExpiresAt gives a yearly term ending then; without one the user falls back
        // to an open-ended lifetime term.
        isUserPrime -> licenseDetails.primeExpiresAt?.let { expiresAt ->
            ScreenState.Activated(
                PlanTerm(
                    interval = SubscriptionInterval.YEARLY,
                    termEndAt = expiresAt
                )
            )
        } ?: ScreenState.Activated(
            PlanTerm(
                interval = SubscriptionInterval.LIFETIME,
                termEndAt = null,
            )
        )
        else -> ScreenState.Activated(
            PlanTerm(
                interval = SubscriptionInterval.YEARLY,
                termEndAt = userData.storePrimeExpiresAt
            )
        )
    }

    return MyPlan(
        web = webScreen,
        mobile = mobileScreen,
        active = activeScreen,
        state = myState,
    )
}

/**
 * Returns null for a null subscription or one with neither interval nor expiresAt; for example, a
 * LIFETIME plan with an expiry still ends with termEndAt null.
 */
private fun AppSubscription?.asPlanTerm(): PlanTerm? =
    this?.takeIf { it.interval != null || it.expiresAt != null }?.let { subscription ->
        PlanTerm(
            interval = subscription.interval,
            termEndAt = if (subscription.interval == SubscriptionInterval.LIFETIME) {
                null
            } else {
                subscription.expiresAt
            },
        )
    }
