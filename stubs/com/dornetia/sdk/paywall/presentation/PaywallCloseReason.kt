// Stand-in for the paywall/subscription SDK's PaywallCloseReason (com.dornetia.sdk.paywall.presentation), which no registry here serves.
package com.dornetia.sdk.paywall.presentation

class PaywallCloseReason
