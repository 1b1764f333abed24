package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EraseViewModel(
    val canvas: Canvas2,
    val inputSource: ImageSource,
    val inputHolder: DependencyHolder,
    val outputSource: ImageSource,
    val inputRepository: DataRepository,
    val resultHolder: DependencyHolder,
    val resultRepository: DataRepository,
    val accessHolder: DependencyHolder,
    val firstConfig: FeatureConfig,
    val secondConfig: FeatureConfig,
    val suspendFlow: SuspendFlow,
    val analytics: AnalyticsReporter,
    val eventDispatcher: EventDispatcher,
    val preferences: UserSettingsStore,
    networkMonitor: NetworkMonitor,
    soundManager: SoundManager,
    val eraser: DependencyHolder,
    val delegate: IterableAction
) :
    DiscardableViewModel(soundManager, listOf(GenEraseFeature, ClassicEraseFeature)), NavigationBinder {

    var hasErased = false
    var applyTracked = false
    var genTracked = false
    var attemptCount = 0
    var genEraseCount = 0

    var collectJob: Job? = null
    var errorJob: Job? = null
    var processingJob: Job? = null
    var generationJob: Job? = null

    val animation = AnimationFunction(CoroutineDispatcherContext(10), LoadFunction(this, 0), null, CoroutineDispatcherContext(11))
    @JvmField val maskHolder = EraseMaskHolder()
    @JvmField val brushSize = MutableStateFlow(0.25f)
    val brushSizeState = brushSize.asStateFlow()

    @JvmField val unavailableModes: StateFlow<*>

    init {
        // Starts from the current status so there is a value before the first emission. Offline at
        // start means gen erase begins in the unavailable set.
        val connected = FlowTransforms(networkMonitor.statusFlow(), 8)
            .stateIn(viewModelScope, SharingPolicies.started, networkMonitor.currentStatus() is SuccessState)
        // Gen erase is unavailable while offline
        unavailableModes = EraseFlowTransforms(connected, 0).stateIn(
            viewModelScope,
            SharingPolicies.started,
            if (connected.value as Boolean) emptySet() else setOf(EraseMode.GEN)
        )
    }

    val availableModesFlow = MutableStateFlow(listOf(EraseMode.GEN, EraseMode.CLASSIC))
    val availableModes = availableModesFlow.asStateFlow()

    val selectedModeFlow = MutableStateFlow(EraseMode.GEN)
    val selectedMode = selectedModeFlow.asStateFlow()

    val toggleFlow = MutableStateFlow(false)
    val toggle = toggleFlow.asStateFlow()

    val errorFlow = MutableStateFlow<Any?>(null)
    val error = errorFlow.asStateFlow()

    val resultFlow = MutableStateFlow<Any?>(null)
    val result = resultFlow.asStateFlow()

    val erasedFlow = MutableStateFlow(false)
    val erased = erasedFlow.asStateFlow()

    val undoCountFlow = MutableStateFlow(0)
    val canUndo = EraseFlowTransforms(undoCountFlow.asStateFlow(), 1)
        .stateIn(viewModelScope, SharingPolicies.started, false)

    val redoCountFlow = MutableStateFlow(0)
    val canRedo = EraseFlowTransforms(redoCountFlow.asStateFlow(), 2)
        .stateIn(viewModelScope, SharingPolicies.started, false)

    val inputReadyFlow = MutableStateFlow(false)
    val runningTasks = MutableStateFlow(0)
    val processingState = MutableStateFlow<Any>(NotProcessing)
    val processing = processingState.asStateFlow()

    val showLoading = RedrawState(processingState, runningTasks, FlowCombiners(3, 2, null), 1)
        .stateIn(viewModelScope, SharingPolicies.started, false)
    val canApply = RedrawState(inputReadyFlow, processingState, EraseCombiners(3, 0, null), 1)
        .stateIn(viewModelScope, SharingPolicies.started, false)

    val resultShownFlow = MutableStateFlow(false)
    val resultShown = resultShownFlow.asStateFlow()

    val generatingFlow = MutableStateFlow(false)
    val generating = generatingFlow.asStateFlow()

    val promptFlow = MutableStateFlow<ErasePrompt?>(null)
    val prompt = promptFlow.asStateFlow()

    val screenState = StateHolders.mutableState(false)

    /** The guided tour's step shown, null while no tour is shown (before the init below, whose tour task sets it). */
    val tourStepFlow = MutableStateFlow<Int?>(null)

    init {
        viewModelScope.launch(block = EraseTasks(this, null, 3))
        viewModelScope.launch(block = EraseCollector(this, null))
        viewModelScope.launch(block = EraseTasks(this, null, 9))
        viewModelScope.launch(block = EraseTasks(this, null, 10))
    }

    // Keeps the running-task counter raised while the block runs
    suspend fun runCounted(block: suspend () -> Any?): Any? {
        val counter = runningTasks
        counter.update { it + 1 }
        try {
            return block()
        } finally {
            // This runs in finally, so the counter drops even when the block throws or is
            // cancelled, and showLoading does not stay raised.
            counter.update { it - 1 }
        }
    }

    /**
     * Marks processing and erased before the IO task starts, so observers see the change at once.
     */
    fun startClassicErase(bytes: ByteArray, undoIndex: Int, strokeCount: Int) {
        val mode = EraseMode.CLASSIC
        processingJob?.cancel()
        processingState.value = Processing(mode)
        erasedFlow.value = true
        // Apply is tracked once per view model instance, and later erases skip it.
        if (!applyTracked) {
            analytics.trackEvent(AnalyticsEvent2.Apply, label = "Erase")
            applyTracked = true
        }

        hasErased = true
        // A new erase clears the redo history.
        redoCountFlow.value = 0

        viewModelScope.launch(Dispatchers.IO, block = ClassicEraseTask(this, undoIndex, strokeCount, bytes, null))
    }

    fun dismissDialog() {
        // Also clears the generating flag and returns to not processing.
        generationJob?.cancel()
        generationJob = null
        generatingFlow.value = false
        cancelPending()
    }

    fun resetErase() {
        promptFlow.value = null
        viewModelScope.launch(Dispatchers.IO, block = EraseTasks(this, null, 1))
    }

    fun cancelPending() {
        processingJob?.cancel()
        processingState.value = NotProcessing
    }

    fun startGenErase(onResult: (Any?, Any?) -> Unit, onFinished: () -> Unit) {
        // Only one generation runs at a time. A new call cancels the previous one and any pending
        // processing.
        generationJob?.cancel()
        val mode = EraseMode.GEN
        processingJob?.cancel()
        processingState.value = Processing(mode)
        generatingFlow.value = true
        generationJob = kj.H(viewModelScope, null, null, SuspendTask(this, onFinished, onResult, null, 27), 3)
    }

    fun setBrushSize(f: Float) {
        brushSize.value = f
    }

    fun refresh() {
        viewModelScope.launch(block = EraseTasks(this, null, 4))
    }

    fun onEraseModeChange(mode: EraseMode) {
        // Modes outside the available list are ignored silently.
        if (mode !in availableModesFlow.value) return
        // An unavailable mode keeps the current selection and posts an error instead. The previous
        // error job is cancelled so only the latest one runs.
        if ((unavailableModes.value as Set<*>).contains(mode)) {
            val errorType = EraseErrorType.GEN_ERASE_REQUIRES_INTERNET
            errorJob?.cancel()
            errorJob = viewModelScope.launch(block = ValueTasks(this, errorType, null, 22))
            return
        }
        selectedModeFlow.value = mode
    }

    fun submit() {
        viewModelScope.launch(block = EraseTasks(this, null, 5))
    }

    fun dispatchState() {
        when (promptFlow.value) {
            ErasePrompt.CLASSIC -> promptFlow.value = ErasePrompt.CLASSIC
            ErasePrompt.GEN -> resetErase()
            null -> {}
        }
    }

    fun redo(function: () -> Unit) {
        val current = redoCountFlow.value
        // Does nothing at zero. The count is lowered before the history task is launched.
        if (current > 0) {
            redoCountFlow.value = current - 1
            analytics.trackEvent(AnalyticsEvent2.Redo, label = "Erase")
            viewModelScope.launch(block = HistoryTasks(this, function, null, 0))
        }
    }

    fun undo(function: () -> Unit) {
        val current = undoCountFlow.value
        if (current > 0) {
            undoCountFlow.value = current - 1
            // Undo hides the shown result.
            resultShownFlow.value = false
            analytics.trackEvent(AnalyticsEvent2.Undo, label = "Erase")
            viewModelScope.launch(block = HistoryTasks(this, function, null, 1))
        }
    }

    fun trackErrorAnalytics(result: String) {
        // Logs the result, then both counters together in one label.
        analytics.trackEvent(AnalyticsEvent2.EraseResult, AnalyticsCategory.Tools, result)
        analytics.trackEvent(
            AnalyticsEvent2.EraseAttempt,
            AnalyticsCategory.Tools,
            "attempt = ${attemptCount} generase_count = ${genEraseCount}"
        )
    }

    /**
     * isAllowed is always awaited first. hasErased lets a session that has already erased continue
     * even when access is refused.
     */
    suspend fun canErase(): Boolean =
        (accessHolder.instance as EraseAccessChecker).isAllowed() || hasErased

    override fun bind(model: ViewModel, target: Event) {
        delegate.bind(model, target)
    }

    override fun getRenderer(): NavigationFlow
        = delegate.state

    // The names the screens and the lowered coroutines give this view model's state and actions.

    /** The erase state, as the generative erase's result sets it. */
    val editMode: MutableStateFlow<Any>
        get() = processingState

    val undoCount: MutableStateFlow<Int>
        get() = undoCountFlow

    val redoCount: MutableStateFlow<Int>
        get() = redoCountFlow

    /** The eraser, as the erase tool resets and undoes through it. */
    val resetControllerRef: DependencyHolder
        get() = eraser

    val undoControllerHolder: DependencyHolder
        get() = eraser

    /** The eraser, as the erase's redo (progressFlow) and undo (historyFlow) reach it (see CoroutineInvoker). */
    val progressFlow: FlowHolder
        get() = eraser

    val historyFlow: HistoryHolder
        get() = eraser

    // The erase screens read the state under these names: the mode, the modes and those unavailable;
    // the brush size as the slider's progress; the toggle as
    // whether the user's plan refuses the erase (Prime required); the erase state; the result as
    // the generative erase's error shown; whether the photo has erases, an erase can be undone or
    // redone (the undo and redo tools) or applied, the result is shown and a generation runs.
    @JvmField val mode: StateFlow<StyleMode> = selectedMode
    @JvmField val styleMode: StateFlow<StyleMode> = selectedMode
    @JvmField val modes: StateFlow<List<StyleMode>> = availableModes
    @JvmField val toolPanelState: StateFlow<List<StyleMode>> = availableModes
    @JvmField val toolPanelOptions: StateFlow<*> = unavailableModes
    @JvmField val progress: StateFlow<Float> = brushSizeState
    @JvmField val primeRequired: StateFlow<Boolean> = toggle
    @JvmField val genRequest: StateFlow<Any> = processing
    @JvmField val genEraseState: StateFlow<Any> = processing
    @JvmField val busy: StateFlow<Any?> = showLoading
    @JvmField val undoAvailable: StateFlow<Any?> = canUndo
    @JvmField val redoAvailable: StateFlow<Any?> = canRedo
    @JvmField val firstToolEnabled: StateFlow<Any?> = canUndo
    @JvmField val secondToolEnabled: StateFlow<Any?> = canRedo
    @JvmField val doneVisible: StateFlow<Any?> = canApply
    @JvmField val maskVisible: StateFlow<Boolean> = resultShown
    @JvmField val requestStatusVisible: StateFlow<Boolean> = generating
    @JvmField val genEraseRunning: StateFlow<Boolean> = generating
    @JvmField val genError: StateFlow<Any?> = result
    @JvmField val generationError: StateFlow<Any?> = result
    @JvmField val eraseError: StateFlow<Any?> = error
    @JvmField val hasEdits: StateFlow<Boolean> = erased

    /** The guided tour's step shown (of ERASE_TOUR_STEPS), null while no tour is shown. */
    @JvmField val guidedTourStep: StateFlow<GuidedTourStep?> = tourStepFlow
        .map { index -> index?.let { ERASE_TOUR_STEPS.getOrNull(it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Shows [type] for a while; only the latest error is shown. */
    fun showEraseError(type: EraseErrorType) {
        errorJob?.cancel()
        errorJob = viewModelScope.launch(block = ValueTasks(this, type, null, 22))
    }

    /** Shows the generative erase's [error] for a while; only the latest error is shown. */
    fun showGenError(error: GenEraseError) {
        errorJob?.cancel()
        errorJob = kj.H(viewModelScope, null, null, by0(this, error, null, 21), 3)
    }

    /** Generates again from the last request that succeeded. */
    suspend fun regenerate() {
        val retry: suspend (Any?) -> Any? = { api -> (api as EraseApi).retryErase {} }
        @Suppress("UNCHECKED_CAST")
        startGenErase(retry as (Any?, Any?) -> Unit) {}
    }

    /** Stops the generative erase that is running. */
    fun cancelGenErase() {
        dismissDialog()
    }

    /** Erases not yet applied are lost on leaving, so closing asks first (DiscardableViewModel.onCloseClick). */
    override fun hasChanges(): Boolean = hasErased

    /** The erase screen, as the discardable editor lays it out. */
    override fun layout(compact: Boolean, navigator: EditorNavigator, composer: androidx.compose.runtime.Composer, changed: Int) =
        EraseEditorLayout.show(compact, this, composer, changed)

    /** Leaves the tool; the erases stay in the photo only when applied, so each of them still in the photo is reset first. */
    override fun close() {
        viewModelScope.launch {
            repeat(undoCountFlow.value) {
                (eraser.value as EraseApi).reset()
            }
            bind(this@EraseViewModel, NavigationRequest(null))
        }
    }

    /** Opens the paywall, where the user can get Prime. */
    fun onGetPrimeClick() {
        bind(this, NavigationRequest(com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.PaywallScreen()))
    }

    /** Shows the guided tour's next step. */
    fun onGuidedTourNext() {
        tourStepFlow.update { it?.plus(1) }
    }

    /** Closes the guided tour and keeps it from showing again. */
    fun dismissGuidedTour() {
        tourStepFlow.value = null
        viewModelScope.launch { preferences.setEraseTourCompleted(true) }
    }

    fun onApplyClick() {
        submit()
    }

    fun onUndoClick() {
        undo {}
    }

    fun onRedoClick() {
        redo {}
    }

    fun onResetClick() {
        resetErase()
    }

    /** Clears the strokes drawn on the mask. */
    fun onClearClick() {
        maskHolder.strokes.clear()
        maskHolder.pendingStrokes.clear()
    }
}
