package unnamed

import android.app.Activity
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseParameters
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.android.billingclient.api.ProductDetails
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.delegate.PurchaseResult
import com.dornetia.sdk.delegate.RestorationResult
import com.dornetia.sdk.delegate.subscription_controller.PurchaseController
import com.dornetia.sdk.models.entitlements.Entitlement
import com.dornetia.sdk.models.entitlements.SubscriptionStatus
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [PurchaseController] that performs Play Billing purchases and restores through Adapty:
 *  1. For upgrades, it reads the customer's current Play Store subscription from
 *     [profileRepository] and passes it as the old subscription with a
 *     `CHARGE_PRORATED_PRICE` replacement mode.
 *  2. It hands the matching Adapty product to `Adapty.makePurchase`; the Adapty SDK handles
 *     the in-app purchase sheet.
 *  3. On success it pushes the new subscription status into [Dornetia] and updates the
 *     stored entitlements.
 */
class AdaptyPurchaseController(
    private val productCatalog: ProductCatalog,
    private val profileRepository: BillingClient2,
    private val entitlementStore: EntitlementStore,
    private val analyticsTracker: AnalyticsTracker,
    private val desktopSync: DesktopSync,
) : PurchaseController {

    private val adaptyCalls = AdaptyCalls()

    companion object {
        // Only ever sets the status when an active access level exists; otherwise the current
        // Dornetia status is left unchanged.
        fun syncSubscriptionStatus(profile: AdaptyProfile) {
            if (AdaptyProfileUtils.findActiveAccessLevel(profile) != null) {
                Dornetia.instance.setSubscriptionStatus(
                    SubscriptionStatus.Active(setOf(Entitlement(id = "premium"))),
                )
            }
        }
    }

    /**
     * Builds the [AdaptyPurchaseParameters] to attach to a purchase of [product], based
     * on the customer's current Google subscription state.
     *
     * - [AdaptyPurchaseParameters.Empty] when [product] doesn't pass
     *   [StringChecks.isPrimeProductId], or the customer has no existing Play subscription
     *   to a product that doesn't pass it.
     * - `SubscriptionUpdateParams` with `CHARGE_PRORATED_PRICE` when upgrading such an
     *   existing Play subscription.
     */
    suspend fun buildUpgradeParameters(
        product: AdaptyPaywallProduct,
    ): AdaptyPurchaseParameters {
        // Non-prime products never carry upgrade parameters, so they are bought as plain
        // purchases.
        if (!StringChecks.isPrimeProductId(product.vendorProductId)) {
            return AdaptyPurchaseParameters.Empty
        }
        // Uses cached payment data; if the fetch fails, getOrNull yields null and the purchase
        // falls back to Empty parameters.
        val currentSubscription = profileRepository.fetchPaymentData(forceRefresh = false)
            .getOrNull()
        // Only a Play Store subscription that is not already prime can be replaced, so existing
        // prime or non-Play licenses never trigger a proration.
        val currentPlayProductId = currentSubscription
            ?.takeIf { it.licenseSource == LicenseSource.GOOGLE_PLAY }
            ?.takeIf { it.planType == AccessKind.SUBSCRIPTION }
            ?.subscriptionType
            ?.takeIf { !StringChecks.isPrimeProductId(it) }
        return if (currentPlayProductId != null) {
            android.util.Log.d("u9", "Upgrading '$currentPlayProductId' to '${product.vendorProductId}'")
            AdaptyPurchaseParameters.Builder()
                .withSubscriptionUpdateParams(
                    AdaptySubscriptionUpdateParameters(
                        currentPlayProductId,
                        AdaptySubscriptionUpdateParameters.ReplacementMode.CHARGE_PRORATED_PRICE,
                    ),
                )
                .build()
        } else {
            AdaptyPurchaseParameters.Empty
        }
    }

    override suspend fun purchase(
        activity: Activity,
        productDetails: ProductDetails,
        basePlanId: String?,
        offerId: String?,
    ): PurchaseResult {
        val productId = productDetails.productId
        // Products are matched on vendorProductId against the Play productId; with no match the
        // purchase fails before Adapty is called.
        val product = productCatalog.products.firstOrNull { it.vendorProductId == productId }
            ?: run {
                io.sentry.android.core.k0.d("u9", "No Adapty product matches Google Play product '${productDetails.productId}'.")
                return PurchaseResult.Failed(
                    "No Adapty product matches Google Play product '${productDetails.productId}'.",
                )
            }
        val purchaseParameters = buildUpgradeParameters(product)

        // An Adapty error is mapped to null, so the error details are dropped and only the null
        // check below tells it apart.
        val result = suspendCancellableCoroutine<com.adapty.models.AdaptyPurchaseResult?> { cont ->
            com.adapty.Adapty.makePurchase(
                activity,
                product,
                purchaseParameters,
                object : ResultCallback<com.adapty.models.AdaptyPurchaseResult> {
                    override fun onResult(result: AdaptyResult<com.adapty.models.AdaptyPurchaseResult>) {
                        when (result) {
                            is AdaptyResult.Success -> cont.resume(result.value) {}
                            is AdaptyResult.Error -> cont.resume(null) {}
                        }
                    }
                },
            )
        }
        // A null here always means Adapty reported an error, not a cancellation, which arrives as
        // UserCanceled.
        if (result == null) {
            return PurchaseResult.Failed("Adapty purchase failed for '${productDetails.productId}'.")
        }
        return when (result) {
            is com.adapty.models.AdaptyPurchaseResult.UserCanceled -> PurchaseResult.Cancelled()
            is com.adapty.models.AdaptyPurchaseResult.Pending -> PurchaseResult.Pending()
            is com.adapty.models.AdaptyPurchaseResult.Success -> {
                // Dornetia is updated before the entitlement store, so its status already
                // reflects the new access level.
                syncSubscriptionStatus(result.profile)
                // Case-insensitive substring match, so any product id containing "desktop" marks
                // the desktop purchase.
                if (product.vendorProductId.contains("desktop", ignoreCase = true)) {
                    desktopSync.settings.store.setDesktopPurchased(true)
                }
                entitlementStore.update(result.profile.toProfileSnapshot())
                if (StringChecks.isPrimeProductId(product.vendorProductId)) {
                    // validUntil is null when the profile has no expiration date.
                    analyticsTracker.primePurchaseFlow.value = PrimePurchase(
                        productId = product.vendorProductId,
                        validUntil = result.profile.findExpirationDate()
                            ?.atZone(java.time.ZoneId.systemDefault())?.toLocalDate(),
                    )
                }
                PurchaseResult.Purchased()
            }
        }
    }

    override suspend fun restorePurchases(): RestorationResult {
        val profile = suspendCancellableCoroutine<com.adapty.models.AdaptyProfile?> { cont ->
            com.adapty.Adapty.restorePurchases(
                object : ResultCallback<com.adapty.models.AdaptyProfile> {
                    override fun onResult(result: AdaptyResult<com.adapty.models.AdaptyProfile>) {
                        when (result) {
                            is AdaptyResult.Success -> cont.resume(result.value) {}
                            is AdaptyResult.Error -> cont.resume(null) {}
                        }
                    }
                },
            )
        }
        // Any successful restore counts as restored, even when the profile has no active access
        // level.
        if (profile != null) {
            syncSubscriptionStatus(profile)
            return RestorationResult.Restored()
        }
        return RestorationResult.Failed(IllegalStateException("Adapty restore failed."))
    }

    /**
     * The user's subscription status: the payment data of the store profile, restored from the
     * store when [forceRefresh] is set.
     */
    suspend fun getSubscriptionStatus(forceRefresh: Boolean): Result<UserPaymentData> =
        profileRepository.fetchPaymentData(forceRefresh)
}
