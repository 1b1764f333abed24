// Stand-in for the paywall/subscription SDK's PurchaseController (com.dornetia.sdk.delegate.subscription_controller), which no registry here serves.
package com.dornetia.sdk.delegate.subscription_controller

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.dornetia.sdk.delegate.PurchaseResult
import com.dornetia.sdk.delegate.RestorationResult

/** The app's own way to buy and restore products, which the SDK calls. */
interface PurchaseController {
    suspend fun purchase(activity: Activity, productDetails: ProductDetails, basePlanId: String?, offerId: String?): PurchaseResult

    suspend fun restorePurchases(): RestorationResult
}
