// Stand-in for the paywall/subscription SDK's PaywallWebviewUrl (com.dornetia.sdk.models.paywall), which no registry here serves.
package com.dornetia.sdk.models.paywall

class PaywallWebviewUrl
