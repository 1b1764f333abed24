// Stand-in for the paywall/subscription SDK's PaywallResult (com.dornetia.sdk.paywall.presentation.internal.state), which no registry here serves.
package com.dornetia.sdk.paywall.presentation.internal.state

/** How a shown paywall ended. */
class PaywallResult
