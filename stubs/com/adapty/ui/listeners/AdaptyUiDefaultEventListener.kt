// Stand-in for the Adapty UI SDK's AdaptyUiDefaultEventListener (com.adapty.ui.listeners), which no registry here
// serves. The default handling of a paywall action does nothing.
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.ui.AdaptyUI

open class AdaptyUiDefaultEventListener {
    open fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
    }
}
