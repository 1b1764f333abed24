package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The main activity's view model: the asset delivery the activity's results go to ([config]), the
 * analytics the app's top-level actions are reported to, and the app's top-level navigation: the
 * navigation host shows each destination of [destinations]. Once the asset packs are in, the app
 * goes on from the download screen to the portfolio.
 */
class MainViewModel(
    @JvmField val config: AssetsDeliveryManager,
    @JvmField val analytics: AnalyticsReporter,
) : ViewModel() {

    private val destinationRequests = Channel<NavDestination>(Channel.BUFFERED)

    private val splashReadyState = MutableStateFlow(false)

    /** Whether the splash may go: true once this view model has set up the start. */
    val splashReady: StateFlow<Boolean> = splashReadyState.asStateFlow()

    init {
        viewModelScope.launch {
            config.modelsAvailable.first { it }
            destinationRequests.send(NavDestination.PortfolioScreen)
        }
        splashReadyState.value = true
    }

    /** Hands [destination] to the navigation host, after the ones already asked for. */
    suspend fun sendDestination(destination: NavDestination) {
        destinationRequests.send(destination)
    }

    /** The destinations the navigation host is to show, each once. */
    fun destinations(): Flow<NavDestination> = destinationRequests.receiveAsFlow()
}
