/*
 * Exposes the tracker's config flow as a field and starts a coroutine in the view-model scope when
 * the instance is constructed.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow

class SessionViewModel(
    @JvmField val parentState: AnalyticsTracker,
    @JvmField val resources: AnalyticsReporter
) : ViewModel() {

    @JvmField
    val config: StateFlow<PrimePurchase?> = parentState.config

    init {
        // Launched from init, so it is cancelled along with viewModelScope when the view model is
        // cleared.
        CommonUtils2.launchCoroutineWithDefaults(viewModelScope, null, null, IndexedSuspendLambda(9, null, this), 3)
    }
}
