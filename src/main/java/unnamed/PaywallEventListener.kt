/*
 * Routes paywall UI actions. Close starts a PaywallCloseAction coroutine in the view model's
 * scope. A custom ShareLink action opens a system share chooser with a fixed plain-text link.
 * Every other action falls back to the default Adapty listener.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener

import kotlinx.coroutines.launch

class PaywallEventListener(private val viewModel: EventViewModel) : AdaptyUiDefaultEventListener() {
    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
        if (action is AdaptyUI.Action.Close) {
            viewModel.viewModelScope.launch(block = PaywallCloseAction(viewModel))
            return
        }
        // Custom ids other than ShareLink return here without reaching the default handler.
        if (action is AdaptyUI.Action.Custom) {
            if (action.customId == "ShareLink") {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, "https://photo-app.example/download/full-version")
                intent.type = "text/plain"

                val shareIntent = Intent.createChooser(intent, "Share Link")
                context.startActivity(shareIntent)
            }
            return
        }
        super.onActionPerformed(action, context)
    }
}
