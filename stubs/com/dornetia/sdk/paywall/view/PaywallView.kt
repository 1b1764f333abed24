// Stand-in for the paywall/subscription SDK's PaywallView (com.dornetia.sdk.paywall.view), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.view

import com.dornetia.sdk.paywall.view.survey.SurveyPresentationResult

class PaywallView {
    companion object {
        @JvmStatic
        fun f(view: PaywallView, surveyHandler: Any?, result: SurveyPresentationResult): Any = Unit

        @JvmStatic
        fun b(view: PaywallView): Any = Unit

        @JvmStatic
        fun c(view: PaywallView, result: Int?): Any = Unit
    }
}
