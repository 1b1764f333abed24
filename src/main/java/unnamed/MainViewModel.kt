package unnamed

import androidx.lifecycle.ViewModel

/**
 * The main activity's view model: the asset delivery the activity's results go to ([config]) and
 * the analytics the app's top-level actions are reported to.
 */
class MainViewModel(
    @JvmField val config: AssetsDeliveryManager,
    @JvmField val analytics: AnalyticsReporter,
) : ViewModel()
