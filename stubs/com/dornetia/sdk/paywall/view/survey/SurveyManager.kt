// Stand-in for the paywall/subscription SDK's SurveyManager (com.dornetia.sdk.paywall.view.survey), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.view.survey

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import com.dornetia.sdk.config.models.Survey
import com.dornetia.sdk.dependencies.TriggerFactory
import com.dornetia.sdk.paywall.presentation.PaywallInfo
import com.dornetia.sdk.paywall.view.PaywallView

class SurveyManager {
    companion object {
        @JvmStatic
        fun c(survey: Survey, delegate: Any?, options: ArrayList<*>, activity: Activity, onDismiss: Function1<*, *>, allowDismiss: Boolean, paywallInfo: PaywallInfo, triggerFactory: TriggerFactory, paywallView: PaywallView, parent: AdapterView<*>?, view: View?, position: Int, id: Long): Any = Unit

        @JvmStatic
        fun b(surveyHost: Any?, dialog: DialogInterface): Any = Unit
    }
}
