package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Carries the last prime purchase from the purchase controller to the screens that confirm it.
 * The purchase controller sets primePurchaseFlow; the purchase-success screen reads config.
 */
class AnalyticsTracker {
    val primePurchaseFlow = MutableStateFlow<PrimePurchase?>(null)

    val config: StateFlow<PrimePurchase?> = primePurchaseFlow.asStateFlow()

    /** Where the user came from, as the screens name it for the events that follow. */
    @JvmField
    var source: String? = null
}
