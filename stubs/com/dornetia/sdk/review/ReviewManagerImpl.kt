// Stand-in for the paywall/subscription SDK's ReviewManagerImpl (com.dornetia.sdk.review), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.review

class ReviewManagerImpl {
    companion object {
        @JvmStatic
        fun a(manager: ReviewManagerImpl): Any = Unit
    }
}
