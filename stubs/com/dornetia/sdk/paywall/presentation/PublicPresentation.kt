// Stand-in for the paywall/subscription SDK's register extension (com.dornetia.sdk.paywall.presentation), which no registry here serves.
@file:JvmName("PublicPresentation")

package com.dornetia.sdk.paywall.presentation

import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.paywall.view.PaywallDialog

/**
 * Asks for the paywall of a placement: once configured, the SDK presents it over the current activity (the
 * handler is told when it shows and when it is dismissed); unconfigured, the handler is told of the error.
 * It counts as presented from this call on.
 */
fun Dornetia.register(
    placement: String,
    params: Map<String, Any>? = null,
    handler: PaywallPresentationHandler? = null,
    feature: (() -> Unit)? = null,
) {
    val controller = purchaseController
    val activity = currentActivity?.get()
    // A paywall asked for again while one shows (the screen's effect relaunched before the show) stays the one shown.
    if (isPaywallPresented) return
    if (controller == null || activity == null) {
        handler?.onErrorHandler?.invoke(IllegalStateException("No paywall configuration for placement '$placement'"))
        return
    }
    presentedPaywall = PaywallDialog(activity, controller, handler).also { it.show() }
}
