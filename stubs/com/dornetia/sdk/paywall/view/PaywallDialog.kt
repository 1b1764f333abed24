// Stand-in for the paywall/subscription SDK's paywall view (com.dornetia.sdk.paywall.view), which no registry here
// serves: the SDK's paywall pages come from its server. This one lists the store stand-in's products, each with its
// buy button, with Restore and Close; a buy or a restore goes through the app's purchase controller, and a failure
// shows the message the controller answered with.
package com.dornetia.sdk.paywall.view

import android.app.Activity
import androidx.activity.ComponentDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.delegate.PurchaseResult
import com.dornetia.sdk.delegate.RestorationResult
import com.dornetia.sdk.delegate.subscription_controller.PurchaseController
import com.dornetia.sdk.models.entitlements.SubscriptionStatus
import com.dornetia.sdk.paywall.presentation.PaywallInfo
import com.dornetia.sdk.paywall.presentation.PaywallPresentationHandler
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.StoreProductsStandIn

class PaywallDialog(
    private val activity: Activity,
    private val controller: PurchaseController,
    private val handler: PaywallPresentationHandler?,
) : ComponentDialog(activity) {
    private val scope = MainScope()
    private val message = mutableStateOf<String?>(null)

    init {
        setContentView(ComposeView(activity).apply {
            setContent {
                Surface {
                    Column(Modifier.padding(16.dp)) {
                        for (details in StoreProductsStandIn.products) {
                            val price = StoreProductsStandIn.formattedPrice(details)
                            Button(onClick = { buy(details) }) { Text("Buy ${details.name}, $price") }
                        }
                        Button(onClick = ::restore) { Text("Restore") }
                        Button(onClick = ::dismiss) { Text("Close") }
                        message.value?.let { Text(it) }
                    }
                }
            }
        })
        setOnShowListener {
            Dornetia.instance.presentedPaywall = this
            handler?.onPresentHandler?.invoke(PaywallInfo())
        }
        setOnDismissListener {
            scope.cancel()
            Dornetia.instance.presentedPaywall = null
            handler?.onDismissHandler?.invoke(PaywallInfo(), PaywallResult())
        }
    }

    private fun buy(details: com.android.billingclient.api.ProductDetails) {
        scope.launch {
            when (val result = controller.purchase(activity, details, details.subscriptionOfferDetails?.firstOrNull()?.basePlanId, null)) {
                is PurchaseResult.Purchased -> dismiss()
                is PurchaseResult.Failed -> message.value = result.errorMessage
                is PurchaseResult.Pending -> message.value = "The purchase is pending."
                is PurchaseResult.Cancelled -> message.value = null
            }
        }
    }

    private fun restore() {
        scope.launch {
            when (val result = controller.restorePurchases()) {
                is RestorationResult.Failed -> message.value = result.error?.message ?: "The restore failed."
                is RestorationResult.Restored ->
                    // The SDK checks the status the app reported after the restore.
                    if (Dornetia.instance.subscriptionStatus.value is SubscriptionStatus.Active) dismiss()
                    else message.value = "No active subscription was found to restore."
            }
        }
    }
}
