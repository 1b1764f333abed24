package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * A background task of the purchase-success screen ([viewModel]); [kind] 20 reports the prime purchase, if there is
 * one, as activated with the [label] the screen gives (the button pressed) and clears it, as the screen's own
 * Continue and Dismiss actions do.
 */
class ViewModelSuspendBlock(
    @JvmField val viewModel: SessionViewModel,
    @JvmField val label: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ScopeRunBlock() {
    override suspend fun run() {
        when (kind) {
            20 -> viewModel.config.value?.let {
                viewModel.resources.trackEvent(
                    AnalyticsEvent2.PrimeActivated,
                    label = label,
                    params = JSONObject().put("product_id", it.productId),
                )
                viewModel.parentState.primePurchaseFlow.value = null
            }
            else -> throw IllegalStateException("No session task of kind $kind")
        }
    }
}
