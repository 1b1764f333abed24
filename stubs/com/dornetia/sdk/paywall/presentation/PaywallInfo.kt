// Stand-in for the paywall/subscription SDK's PaywallInfo (com.dornetia.sdk.paywall.presentation), which no registry here serves.
package com.dornetia.sdk.paywall.presentation

/** The paywall that was shown. */
class PaywallInfo
