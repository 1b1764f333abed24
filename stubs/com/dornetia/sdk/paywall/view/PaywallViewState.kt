// Stand-in for the paywall/subscription SDK's PaywallViewState (com.dornetia.sdk.paywall.view), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.view

import com.dornetia.sdk.models.customer.CustomerInfo
import com.dornetia.sdk.models.paywall.Paywall
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle
import com.dornetia.sdk.models.triggers.TriggerRuleOccurrence
import com.dornetia.sdk.paywall.presentation.PaywallCloseReason
import com.dornetia.sdk.paywall.presentation.internal.PresentationRequest
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult
import com.dornetia.sdk.paywall.view.delegate.PaywallLoadingState
import com.dornetia.sdk.paywall.view.survey.SurveyPresentationResult
import java.util.Date

/** The state of a shown paywall. */
class PaywallViewState(
    val paywallResult: PaywallResult?,
    val loadingState: PaywallLoadingState,
) {
    class Updates {
        class SetPresentationConfig {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(style: PaywallPresentationStyle, onDismiss: Function1<*, *>, state: PaywallViewState): PaywallViewState = state
            }
        }

        class SetPaywallJsVersion {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(version: String, state: PaywallViewState): PaywallViewState = state
            }
        }

        class MergePaywall {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(paywall: Paywall, state: PaywallViewState): PaywallViewState = state
            }
        }

        class SetCustomerInfo {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(customerInfo: CustomerInfo, state: PaywallViewState): PaywallViewState = state
            }
        }

        class SetLoadingState {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(loadingState: PaywallLoadingState, state: PaywallViewState): PaywallViewState = state
            }
        }

        class UpdateSurveyState {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(result: SurveyPresentationResult, state: PaywallViewState): PaywallViewState = state
            }
        }

        class WebLoadingEnded {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(date: Date, state: PaywallViewState): PaywallViewState = state
            }
        }

        class InitiateDismiss {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(reason: PaywallCloseReason, result: PaywallResult, completion: () -> Unit, state: PaywallViewState): PaywallViewState = state
            }
        }

        class SetRequest {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(request: PresentationRequest, settings: Any?, occurrence: TriggerRuleOccurrence, state: PaywallViewState): PaywallViewState = state
            }
        }
    }
}
