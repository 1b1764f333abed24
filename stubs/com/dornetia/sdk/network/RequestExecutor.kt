// Stand-in for the paywall/subscription SDK's RequestExecutor (com.dornetia.sdk.network), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.network

class RequestExecutor {
    companion object {
        /** The item as name=value. */
        @JvmStatic
        fun a(item: URLQueryItem): CharSequence = item.name + "=" + (item.value ?: "")
    }
}
