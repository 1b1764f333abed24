// Stand-in for the TikTok business SDK's TikTokBusinessSdk (com.tiktok), which no registry here serves.
package com.tiktok

class TikTokBusinessSdk {
    /** Told of a deferred deep link once fetched. */
    interface FetchDeferredDeeplinkCompletion

    /** Told when the SDK has started. */
    interface TTInitCallback
}
