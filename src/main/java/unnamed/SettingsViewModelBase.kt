package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/**
 * A settings view model with switches: each switch's state comes from its flow in [toggles]; a
 * change (LambdaDispatcher3 kind 26) is handed to [handleEvent]. It is the MediaViewerModel that
 * SettingsSectionContent's account rows take.
 */
abstract class SettingsToggleViewModel(
    @JvmField val haptics: SettingsDependencies,
    @JvmField val soundManager: SettingsEnvironment,
    @JvmField val analyticsReporter: AnalyticsReporter,
    @JvmField val toggles: Map<*, *>,
) : MediaViewerModel() {

    // The switches' click (LambdaDispatcher3 kind 26) plays only a registered sound: registered while the view model
    // lives, as BaseViewModel registers its screen's sounds.
    init {
        soundManager.register(SoundEffects.toggleClick)
    }

    override fun onCleared() {
        soundManager.unregister(SoundEffects.toggleClick)
        super.onCleared()
    }

    private val screenEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** The one-off events (navigation) the screen acts on. */
    val screenEventFlow: SharedFlow<Any?> = screenEvents.asSharedFlow()

    /** Every switch with its current state. */
    @Suppress("UNCHECKED_CAST")
    val toggleStates: Flow<Map<SettingToggle, Boolean>> =
        combine(toggles.entries.map { (toggle, flow) -> (flow as Flow<Boolean>).map { toggle as SettingToggle to it } }) {
            it.toMap()
        }

    /** The switches, each with the flow of its state, as one state value (what SettingsList shows). */
    val togglesState: StateFlow<SettingsTogglesUIState> = MutableStateFlow(SettingsTogglesUIState(toggles)).asStateFlow()

    abstract suspend fun handleEvent(event: SettingToggle, allowed: Boolean): Any?

    fun sendEvent(event: Any?) {
        screenEvents.tryEmit(event)
    }

    /** Opens the help page [key] in the browser (or the app that handles it). */
    fun openHelpItem(context: Context, key: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(key)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            android.util.Log.w("Settings", "Nothing opens $key", e)
        }
    }
}

/** The settings view model's jobs: the plan shown is read when the screen opens (5) and again after it navigates (2). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsStartupJob(kind: Int, completion: Continuation<*>?, viewModel: SubscriptionViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.refreshPlan() }

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsActionJob(viewModel: SubscriptionViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { viewModel.refreshPlan() }

/** Reads the user's payment record and shows the plan it gives; no record shows the free licence. */
suspend fun SubscriptionViewModel.refreshPlan() {
    loadingState.value = true
    try {
        val data = userRepository.billing.fetchPaymentData(forceRefresh = false).getOrNull()
        pendingDialog.value = data
        licenseState.value = data?.let { resolvePlanStatus(it) } ?: FreemiumLicense
    } finally {
        loadingState.value = false
    }
}

