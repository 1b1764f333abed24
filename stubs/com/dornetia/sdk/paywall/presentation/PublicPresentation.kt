// Stand-in for the paywall/subscription SDK's register extension (com.dornetia.sdk.paywall.presentation), which no registry here serves.
// No paywall is ever shown here.
@file:JvmName("PublicPresentation")

package com.dornetia.sdk.paywall.presentation

import com.dornetia.sdk.Dornetia

/**
 * Asks for the paywall of a placement. Without a configuration no paywall can be shown: the handler is told
 * of the error.
 */
fun Dornetia.register(
    placement: String,
    params: Map<String, Any>? = null,
    handler: PaywallPresentationHandler? = null,
    feature: (() -> Unit)? = null,
) {
    handler?.onErrorHandler?.invoke(IllegalStateException("No paywall configuration for placement '$placement'"))
}
