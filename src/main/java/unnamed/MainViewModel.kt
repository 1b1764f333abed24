package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.Job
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
 * navigation host shows each destination of [destinations]. The start ([start]) goes from the
 * download screen, once the asset packs are in, to the onboarding until the user has done it (its
 * setting 14 in [settings]), then to the catalog, or to the login while no user is signed in
 * (setting 24). The splash stays until the start shows a screen that waits for the user.
 */
class MainViewModel(
    @JvmField val config: AssetsDeliveryManager,
    @JvmField val analytics: AnalyticsReporter,
    @JvmField val settings: UserSettingsStore,
) : ViewModel() {

    private val destinationRequests = Channel<NavDestination>(Channel.BUFFERED)

    private val splashReadyState = MutableStateFlow(false)

    /** Whether the splash may go: true once the start shows a screen. */
    val splashReady: StateFlow<Boolean> = splashReadyState.asStateFlow()

    val start: Job = viewModelScope.launch {
        if (!config.modelsAvailable.value) splashReadyState.value = true
        config.modelsAvailable.first { it }
        val data = settings.context.settingsDataStore.data
        if (!(StoreValueFlow(data, settings, 14).first() as Boolean)) {
            destinationRequests.send(NavDestination.NewOnboardingScreen)
            splashReadyState.value = true
            StoreValueFlow(data, settings, 14).first { it as Boolean }
        }
        val signedIn = StoreValueFlow(data, settings, 24).first() != null
        destinationRequests.send(if (signedIn) NavDestination.CatalogScreen else NavDestination.LoginScreen)
        splashReadyState.value = true
    }

    /** Hands [destination] to the navigation host, after the ones already asked for. */
    suspend fun sendDestination(destination: NavDestination) {
        destinationRequests.send(destination)
    }

    /** The photo the featured-photo widget's tap asks for (the last one), until the catalog opens it. */
    val widgetImages = Channel<String>(Channel.CONFLATED)

    /** The editor's Back that the widget's tap asks for, kept until an editor on show, or the Crop screen over it, takes it (EditorLaunchBlock, CropScreenContent); the catalog on show drops one left over. */
    val editorBack = Channel<NavigationRequest>()

    /** The destinations the navigation host is to show, each once. */
    fun destinations(): Flow<NavDestination> = destinationRequests.receiveAsFlow()
}
