// Stand-in for the paywall/subscription SDK's PaywallPresentationHandler (com.dornetia.sdk.paywall.presentation), which no registry here serves.
package com.dornetia.sdk.paywall.presentation

import com.dornetia.sdk.models.triggers.TriggerResult
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult

/** The app's callbacks for the presentation of a placement's paywall. */
class PaywallPresentationHandler {
    var onPresentHandler: ((PaywallInfo) -> Unit)? = null
        private set
    var onDismissHandler: ((PaywallInfo, PaywallResult) -> Unit)? = null
        private set
    var onSkipHandler: ((TriggerResult) -> Unit)? = null
        private set
    var onErrorHandler: ((Throwable) -> Unit)? = null
        private set

    fun onPresent(handler: (PaywallInfo) -> Unit) {
        onPresentHandler = handler
    }

    fun onDismiss(handler: (PaywallInfo, PaywallResult) -> Unit) {
        onDismissHandler = handler
    }

    fun onSkip(handler: (TriggerResult) -> Unit) {
        onSkipHandler = handler
    }

    fun onError(handler: (Throwable) -> Unit) {
        onErrorHandler = handler
    }
}
