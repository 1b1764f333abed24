// Stand-in for the paywall/subscription SDK's GetStoreProductsCallback (com.dornetia.sdk.billing), which no registry here serves.
package com.dornetia.sdk.billing

/** Receives the store products asked for. */
interface GetStoreProductsCallback
