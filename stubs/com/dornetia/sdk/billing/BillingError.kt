// Stand-in for the paywall/subscription SDK's BillingError (com.dornetia.sdk.billing), which no registry here serves.
package com.dornetia.sdk.billing

/** A failure of the store. */
class BillingError(message: String) : Exception(message)
