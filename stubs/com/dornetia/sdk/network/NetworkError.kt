// Stand-in for the paywall/subscription SDK's NetworkError (com.dornetia.sdk.network), which no registry here serves.
package com.dornetia.sdk.network

/** A failed request to the SDK server. */
class NetworkError(message: String) : Exception(message)
