// Stand-in for the Adapty UI SDK entry point (com.adapty.ui.AdaptyUI), which no registry here serves. No paywall
// view configuration can be had without the Adapty server.
package com.adapty.ui

import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object AdaptyUI {
    @JvmStatic
    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<LocalizedViewConfiguration>) {
        callback.onResult(
            AdaptyResult.Error(AdaptyError("No view configuration for paywall '${paywall.name}'", AdaptyErrorCode.NO_PAYWALL)),
        )
    }

    /** The paywall layout, in the paywall's locale. */
    class LocalizedViewConfiguration(val paywall: AdaptyPaywall)

    /** Limits of the cache of paywall media. */
    class MediaCacheConfiguration(val diskStorageSizeLimit: Long)

    /** What the user did on a paywall. */
    sealed class Action {
        object Close : Action()

        class Custom(val customId: String) : Action()
    }
}
