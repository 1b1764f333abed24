/*
 * Handles SDK events and custom paywall actions. A non-recurring product purchase runs
 * restoreProSubscription on an IO coroutine in scope, so the callback returns at once, while other
 * events and unknown action names are ignored. Two named actions share a fixed link through the
 * system chooser.
 */
package unnamed

import android.app.Application
import android.content.Intent

import com.dornetia.sdk.analytics.dornetia.DornetiaEvent
import com.dornetia.sdk.analytics.dornetia.DornetiaEventInfo
import com.dornetia.sdk.delegate.DornetiaDelegate

class AppDornetiaDelegate(
  val application: Application,
  val settings: AdaptyPurchaseController,
  val store: SavedStateProvider,
  val repository: BillingClient2,
  val sessionProvider: SessionRepository,
  val navigator: PaywallNavigator,
  val launcher: PaywallLauncher,
) : PaywallCoordinator,
  DornetiaDelegate {
  /**
   * Launches here use the default dispatcher unless they override it, as the purchase handler does
   * with IO.
   */
  val scope = CommonUtils2.createScope(JobFactory.create() + DispatcherProvider.defaultDispatcher)

  suspend fun awaitReady() {
    // Returning early when already successful avoids waiting on the state stream; otherwise this
    // suspends until the first Success emission.
    val currentState = sessionProvider.currentState()

    if (currentState is SessionState.Success) {
      return
    }

    sessionProvider.states().firstMatching { state -> state is SessionState.Success }
  }

  override fun handleDornetiaEvent(eventInfo: DornetiaEventInfo) {
    when (val event = eventInfo.event) {
      is DornetiaEvent.NonRecurringProductPurchase -> {
        CommonUtils2.launchCoroutineWithDefaults(scope, IoDispatchers.dispatcher) {
          restoreProSubscription(event)
        }
      }

      else -> Unit
    }
  }

  override fun handleCustomPaywallAction(name: String) {
    when (name) {
      "share_neo_link_tapped" -> {
        shareText("https://photoapp.example/download/desktop-paid")
      }

      "share_web_link_tapped" -> {
        shareText(text = "https://web.photoapp.example")
      }
    }
  }

  fun shareText(text: String) {
    val sendIntent =
      Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
      }

    val shareIntent = Intent.createChooser(sendIntent, "Share Link")

    // Application is not an Activity context, so starting the chooser from it needs NEW_TASK.
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    application.startActivity(shareIntent)
  }
}
