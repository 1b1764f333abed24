// Stand-in for the paywall/subscription SDK's PaywallLoadingState (com.dornetia.sdk.paywall.view.delegate), which no registry here serves.
package com.dornetia.sdk.paywall.view.delegate

/** What a shown paywall is loading. */
sealed class PaywallLoadingState {
    object LoadingPurchase : PaywallLoadingState()

    object ManualLoading : PaywallLoadingState()
}
