// Stand-in for the TikTok business SDK's TTAppEventLogger (com.tiktok.appevents), which no registry here serves.
// There is no TikTok service here: events are accepted and dropped, the SDK never starts and no deep link comes.
package com.tiktok.appevents

import com.tiktok.TikTokBusinessSdk
import java.util.concurrent.atomic.AtomicBoolean

class TTAppEventLogger {
    companion object {
        @JvmStatic
        fun i(completion: TikTokBusinessSdk.FetchDeferredDeeplinkCompletion) {
        }

        @JvmStatic
        fun b(callback: TikTokBusinessSdk.TTInitCallback, started: AtomicBoolean) {
        }

        @JvmStatic
        fun e(logger: TTAppEventLogger, events: List<*>) {
        }
    }
}
