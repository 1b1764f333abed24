// Stand-in for the paywall/subscription SDK's callback for a purchases query (com.dornetia.sdk.billing), which no
// registry here serves.
package com.dornetia.sdk.billing

/** Receives the purchases that a query for the user's purchases found. */
interface PurchaseQueryCallback
