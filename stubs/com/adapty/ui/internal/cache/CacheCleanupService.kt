// Stand-in for the Adapty UI SDK's internal CacheCleanupService (com.adapty.ui.internal.cache), which no registry
// here serves. No paywall media are cached here, so there is nothing to clean.
package com.adapty.ui.internal.cache

import com.adapty.ui.AdaptyUI

class CacheCleanupService {
    companion object {
        @JvmStatic
        fun b(service: CacheCleanupService, configuration: AdaptyUI.MediaCacheConfiguration) {
        }
    }
}
