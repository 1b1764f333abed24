package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EditorViewModel(
    private val application: Application,
    private val fileRepository: FileRepository,
    private val settingsStore: SettingsStore,
    private val subscriptionRepository: SubscriptionRepository,
    val mediaRepository: MediaRepository,
    val shareManager: ShareManager,
    val licenseChecker: EditorLicenseChecker,
    private val billingClient: BillingClient2,
    val featureFlags: FeatureFlags,
    private val analyticsTracker: AnalyticsTracker,
    private val toolState: ToolState,
    val toolRegistry: ToolRegistry,
    val projectRepository: ProjectRepository,
    private val presetRepository: MediaRepository,
    val navigator: Navigator,
    private val playerController: PlayerController,
    hostControllerFactory: HostControllerFactory,
    toolsActions: ToolsActions,
    toastActions: ToastActions,
    eventTracker: EventTracker,
    private val haptics: HapticFeedback,
    val analytics: AnalyticsReporter,
    private val editorSettings: EditorSettings,
) : BaseViewModel(eventTracker, listOf(SaveSucceeded, EditorSessionEvent)),
    ToolsActions by toolsActions,
    ToastActions by toastActions,
    HostComponent,
    AutoSaveComponent {
    // region state

    private val hostController: HostController = hostControllerFactory.create(
        viewModelScope,
        HostCallbacks(
            { setProgress(true) },
            { success: Boolean -> onSaveResult(success) },
            null,
            { setProgress(null) },
        ),
    )

    /**
     * True while a save is running, false after a successful save, and null when idle or after a
     * failed save.
     */
    val progress = mutableStateOf<Boolean?>(null)
    val error = mutableStateOf<Boolean?>(null)
    val showPaywall = mutableStateOf(false)
    val showHelp = mutableStateOf(false)

    /** [progress], [error] and [showPaywall] under the names the suite's toolbar content reads them by. */
    @JvmField val progressState = progress
    @JvmField val errorState = error
    @JvmField val paywallVisible = showPaywall
    val isLoading = mutableStateOf(false)
    private val _isFullscreen = mutableStateOf(false)
    private val _selectedTab = mutableStateOf<EditorTab>(ToolTab.TOOLS)

    // One-time navigation events
    private val _toast = Channel<NavigationRequest>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each event to a single collector, so each event is handled only once.
     */
    val toastEvents: Flow<NavigationRequest> = _toast.receiveAsFlow()

    /** The channel [toastEvents] reads, for the callers that send a navigation request onto it. */
    val navigationEvents: SendChannel<NavigationRequest> get() = _toast

    private val _analyticsEvents = MutableSharedFlow<Any>(extraBufferCapacity = 32)
    val analyticsEventsFlow: SharedFlow<Any> = _analyticsEvents.asSharedFlow()

    /** The editor's events as the canvas and the suite's nav host take them. */
    @JvmField val eventFlow = EventStream(analyticsEventsFlow)

    /** Whether the tools' toolbar shows (the [EditorToolbar] the editor delegates its tool actions to). */
    @JvmField val visibleFlow: StateFlow<Boolean> = (toolsActions as EditorToolbar).visible

    /** The canvas' size in px and its top offset in dp, as the canvas last reported them (EditorSizeCallback). */
    val canvasSize = mutableStateOf<Pair<androidx.compose.ui.unit.IntSize, Float>?>(null)

    val features = (featureFlags.source as FeatureFlagsSource).flags

    private val _panelState = mutableStateOf(SidebarState(visible = true))

    private val _panelOpenState = MutableStateFlow(false)
    val panelOpenFlow: StateFlow<Boolean> = _panelOpenState

    private val _isPremiumUser = MutableStateFlow(false)
    val isPremiumUser: StateFlow<Boolean> = _isPremiumUser

    // endregion

    init {
        // These are separate launches, so the panel state does not wait for the subscription
        // request. Both flows read false until they finish.
        viewModelScope.launch {
            _isPremiumUser.value = loadUserState()
        }
        viewModelScope.launch {
            _panelOpenState.value = settingsStore.isPanelOpen()
        }
    }

    val selectedTab: EditorTab get() = _selectedTab.value
    val isFullscreen: Boolean get() = _isFullscreen.value
    val sidebar: SidebarState get() = _panelState.value

    // region UI state updates functions

    /** Fullscreen toggle with analytics. */
    fun toggleFullscreen() {
        // Reads the state before the flip, so the logged value is the state being switched to.
        analytics.trackEvent(AnalyticsEvent2.Fullscreen, label = if (isFullscreen) "Off" else "On")

        _isFullscreen.value = !isFullscreen
    }

    /** Set progress UI state. */
    fun setProgress(value: Boolean?) {
        progress.value = value
    }

    /** Handle save result – haptics, track event, and update progress. */
    private fun onSaveResult(result: Boolean) {
        // Only a successful save reloads projects; a failure just resets progress.
        if (result) {
            haptics.perform(HapticType.SUCCESS)
            eventTracker.track(SaveSucceeded)
            setProgress(false)
            viewModelScope.launch(Dispatchers.IO) {
                projectRepository.loadProjects()
            }
        } else
            setProgress(null)

        // The result is tracked for both successful and failed saves.
        viewModelScope.launch(Dispatchers.IO) {
            analyticsTracker.trackSaveResult(result)
        }
    }

    /** Handle export/share actions. */
    override fun onExport(exportType: ExportType) {
        // Log analytics for export type selection
        analytics.trackEvent(AnalyticsEvent2.Export, label = exportType.name)

        // Share exports are logged but not registered with licenseChecker.
        if (exportType != ExportType.Share) {
            viewModelScope.launch {
                licenseChecker.registerExport()
            }
        }
    }

    /** Handle opening an image from URI. */
    override fun onOpenUri(uri: Uri) {
        // Launch coroutine on IO thread to load the image
        viewModelScope.launch(Dispatchers.IO) {
            projectRepository.openImage(uri)
        }
    }

    /** Handle a save request. */
    override fun onSaveRequested() {
        viewModelScope.launch(Dispatchers.IO) {
            mediaRepository.saveCurrent()
        }
    }

    /** Handle help overlay toggle. */
    override fun onToggleHelp() {
        // Toggle the help overlay flag (show/hide)
        val currentHelpVisibility = showHelp.value
        showHelp.value = !currentHelpVisibility
    }

    /** Handle the context becoming available. */
    override fun onContextReady(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            shareManager.prepare(context)
        }
    }

    /** Handle forwarding edit changes. */
    override fun onEditsChanged(function: ((ToolState) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null function still launches the coroutine but does nothing. A non-null one runs
            // on IO, not on the main thread.
            function?.invoke(toolState)
        }
    }

    // endregion

    // region host component

    override val hostEvents: HostEvents get() = hostController.events

    override fun updateProgress(value: Float) {
        hostController.updateProgress(value)
    }

    override val hostState: StateFlow<HostState> get() = hostController.state

    override fun onHostAction(action: HostAction) {
        hostController.onHostAction(action)
    }

    // endregion

    // region private functions

    /** Load user subscription status; a failed request counts as not premium. */
    private suspend fun loadUserState(): Boolean {
        val result = subscriptionRepository.getSubscriptionStatus(true)
        return result.fold(onSuccess = { it.isPremium }, onFailure = { false })
    }
    // endregion


    // region public functions


    /** Switch main tab selection. */
    fun selectTab(tab: EditorTab) {
        // Re-selecting the current tab does nothing: no settings write, no haptics and no
        // navigation event.
        if (tab == selectedTab) return

        // Save the selected tab (launched on IO)
        viewModelScope.launch(Dispatchers.IO) {
            settingsStore.saveSelectedTab(tab)
        }

        // Handle navigation or UI update for new tab
        if (tab is ToolTab) {
            hideToolbar()
            if (tab == ToolTab.TOOLS) haptics.perform(HapticType.MEDIUM)
            // A tab with an event navigates away and leaves the current selection unchanged; only
            // tabs without one become selected.
            tab.event?.let { event ->
                // Navigate to corresponding destination if tab maps to a screen
                _toast.trySend(NavigationEvent(destination = event, clearBackStack = false))
            } ?: run {
                // If no specific screen, just update the selection
                _selectedTab.value = tab
            }
        } else {
            _selectedTab.value = tab
        }
    }

    /** Open upsale paywall. */
    fun showUpsalePaywall() {
        // Help is hidden before navigating, so it is not still shown on return.
        showHelp.value = false
        _toast.trySend(NavigationEvent(destination = NavDestination.PaywallScreen("Upsale"), clearBackStack = false))
    }

    /** Open upgrade paywall when running out of edits. */
    fun showUpgradePaywall() {
        haptics.perform(HapticType.LIGHT)
        eventTracker.track(UpgradeOpened)
        analytics.trackEvent(AnalyticsEvent2.Upgrade, label = "Upgrade")

        // Launch paywall specific to running out of edit count
        _toast.trySend(NavigationEvent(destination = NavDestination.PaywallScreen("Upgrade_Edits"), clearBackStack = false))
    }

    /** Update sidebar visibility. */
    fun setSidebarVisible(visible: Boolean) {
        // Skipping an equal value avoids replacing the state with an identical copy.
        if (sidebar.visible == visible) return
        _panelState.value = sidebar.copy(visible = visible)
    }

    /** Set panel open state and save it. */
    fun setPanelOpen(isOpen: Boolean) {
        if (panelOpenFlow.value == isOpen) return

        // Main.immediate applies the new value at once when called on the main thread, so a second
        // call right after sees it through the guard above before the settings write finishes.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _panelOpenState.value = isOpen
            settingsStore.setPanelOpen(isOpen)
        }
    }

    /** Whether the user holds the current tab's action pressed; the tab bar reports each change. */
    val userPressedAction = mutableStateOf(false)

    /** The current tab's action was pressed ([pressed] true) or let go. */
    fun onUserPressedActionStateChanged(pressed: Boolean) {
        userPressedAction.value = pressed
    }

    /** Where the editor screen's launch block (ResumeLauncher.launchEditor) runs: the main thread, as it navigates. */
    val dispatcher: kotlin.coroutines.CoroutineContext get() = Dispatchers.Main.immediate

    /** Re-checks the user state in the process lifecycle scope. */
    fun observeLifecycle() {
        // This runs in the process lifecycle scope, so the check is not cancelled when
        // viewModelScope is cleared.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            _isPremiumUser.value = loadUserState()
        }
    }

    // endregion

}
