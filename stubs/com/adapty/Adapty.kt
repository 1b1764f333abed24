// Stand-in for the Adapty SDK entry point (com.adapty.Adapty), which no registry here serves. There is no Adapty
// server and no store here: the profile has no access level, each placement's paywall offers the store stand-in's
// products (and asks for the paywall SDK's screen), a purchase fails with BILLING_UNAVAILABLE, and attribution and
// analytics calls are accepted and dropped. Callbacks run at once.
package com.adapty

import android.app.Activity
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchaseParameters
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import java.math.BigDecimal
import java.util.UUID
import unnamed.StoreProductsStandIn

object Adapty {
    /**
     * The profile every call answers with. It starts without access levels or subscriptions; nothing in the
     * program changes them (a test may set another profile here).
     */
    @JvmStatic
    @Volatile
    var profile: AdaptyProfile = AdaptyProfile(UUID.randomUUID().toString(), null, emptyMap(), emptyMap())

    @JvmStatic
    fun getPaywall(placementId: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) {
        val config = AdaptyPaywall.RemoteConfig(locale ?: "en", mapOf("dornetia_paywall" to true))
        callback.onResult(AdaptyResult.Success(AdaptyPaywall(placementId, placementId, config)))
    }

    @JvmStatic
    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        callback.onResult(
            AdaptyResult.Success(
                StoreProductsStandIn.products.map { details ->
                    val micros = details.subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first().priceAmountMicros
                    AdaptyPaywallProduct(details.productId, details, AdaptyPaywallProduct.Price(BigDecimal.valueOf(micros, 6), StoreProductsStandIn.formattedPrice(details)))
                },
            ),
        )
    }

    @JvmStatic
    fun logShowPaywall(paywall: AdaptyPaywall, callback: ErrorCallback? = null) {
        callback?.onResult(null)
    }

    @JvmStatic
    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        callback.onResult(AdaptyResult.Success(profile))
    }

    @JvmStatic
    suspend fun suspendGetProfile(): AdaptyResult<AdaptyProfile> = AdaptyResult.Success(profile)

    /** Ties the profile to the given user id. */
    @JvmStatic
    fun identify(customerUserId: String, callback: ErrorCallback) {
        val current = profile
        profile = AdaptyProfile(current.profileId, customerUserId, current.accessLevels, current.subscriptions)
        callback.onResult(null)
    }

    @JvmStatic
    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) {
        callback.onResult(null)
    }

    @JvmStatic
    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) {
        callback.onResult(null)
    }

    @JvmStatic
    fun updateAttribution(attribution: Any, source: String, callback: ErrorCallback) {
        callback.onResult(null)
    }

    @JvmStatic
    fun makePurchase(
        activity: Activity,
        product: AdaptyPaywallProduct,
        params: AdaptyPurchaseParameters,
        callback: ResultCallback<AdaptyPurchaseResult>,
    ) {
        callback.onResult(
            AdaptyResult.Error(AdaptyError("No store to buy '${product.vendorProductId}' from", AdaptyErrorCode.BILLING_UNAVAILABLE)),
        )
    }

    /** Nothing was bought, so the restore answers the profile as it is. */
    @JvmStatic
    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) {
        callback.onResult(AdaptyResult.Success(profile))
    }
}
