// Stand-in for the paywall/subscription SDK's Paywalls (com.dornetia.sdk.models.paywall), which no registry here serves.
package com.dornetia.sdk.models.paywall

class Paywalls
