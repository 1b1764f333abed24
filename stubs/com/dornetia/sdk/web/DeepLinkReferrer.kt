// Stand-in for the paywall/subscription SDK's DeepLinkReferrer (com.dornetia.sdk.web), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.web

class DeepLinkReferrer {
    companion object {
        @JvmStatic
        fun c(referrer: DeepLinkReferrer, value: Int?): Any = Unit
    }
}
