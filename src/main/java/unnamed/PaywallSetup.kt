package unnamed

import android.app.Application
import android.content.Context
import com.dornetia.sdk.Dornetia
import com.adapty.Adapty
import com.adapty.utils.AdaptyResult
import kotlinx.coroutines.launch

/*
 * The paywall SDKs' set-up as the graph binds it: their analytics and the manager that keeps the
 * SDKs' subscription status in step with the store profile.
 */

/** Where the paywall's events are reported: the analytics client and the app's reporter. */
class PaywallAnalytics(
    @JvmField val context: Context,
    @JvmField val client: AnalyticsClient,
    @JvmField val settings: DispatcherHolder,
    @JvmField val reporter: AnalyticsReporter,
)

/**
 * The paywall SDKs' manager: once built, it configures the paywall SDK with [delegate]'s purchase
 * controller, reads the store profile and reports an active access level to the paywall SDK; a
 * profile without one leaves the SDK's status as it is (unpaid).
 */
class PaywallManager(
    @JvmField val context: Context,
    @JvmField val analytics: PaywallAnalytics,
    @JvmField val delegate: AppDornetiaDelegate,
) {
    init {
        Dornetia.configure(context.applicationContext as Application, delegate.settings)
        delegate.scope.launch {
            Adapty.getProfile { result ->
                if (result is AdaptyResult.Success) AdaptyPurchaseController.syncSubscriptionStatus(result.value)
            }
        }
    }
}
