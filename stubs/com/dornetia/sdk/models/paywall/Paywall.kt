// Stand-in for the paywall/subscription SDK's Paywall (com.dornetia.sdk.models.paywall), which no registry here serves.
package com.dornetia.sdk.models.paywall

class Paywall
