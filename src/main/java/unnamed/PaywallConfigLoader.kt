/*
 * Loads a paywall for a fixed placement in the device language, then loads that paywall's view
 * configuration, and emits the result to owner's event channel. Each callback-based load is
 * suspended on, so a call finishes only after both loads return. If the paywall is null, nothing
 * is emitted. If only the configuration is null, null is emitted.
 */
package unnamed

import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.ui.AdaptyUI
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine

class PaywallConfigLoader(val owner: EventViewModel) {
    suspend operator fun invoke() {
        // The default locale is passed as a language tag, such as "en-US".
        val language = Locale.getDefault().toLanguageTag()
        val paywall: AdaptyPaywall? = suspendCancellableCoroutine { cont ->
            Adapty.getPaywall("com.galrotra.luminar.placement.neo.thankyou", language, callback = PaywallCallback(cont))
        }
        if (paywall == null) return
        val config: AdaptyUI.LocalizedViewConfiguration? =
            suspendCancellableCoroutine { cont ->
                AdaptyUI.getViewConfiguration(paywall, callback = ViewConfigCallback(cont))
            }
        val holder = ObjectHolder()
        owner.eventChannel.emit(config?.let { ViewConfigHolder(it, holder) })
    }
}
