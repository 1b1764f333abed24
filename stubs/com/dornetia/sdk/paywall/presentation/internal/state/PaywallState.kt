// Stand-in for the paywall/subscription SDK's PaywallState (com.dornetia.sdk.paywall.presentation.internal.state), which no registry here serves.
package com.dornetia.sdk.paywall.presentation.internal.state

class PaywallState
