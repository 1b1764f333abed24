package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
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
    val preferences: PreferenceStore,
    networkMonitor: NetworkMonitor,
    soundManager: SoundManager,
    val delegate: IterableAction
) :
    BaseViewModel(soundManager, listOf(GenEraseFeature, ClassicEraseFeature)), ModelBinder {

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
    val maskHolder = EraseMaskHolder()
    val brushSize = MutableStateFlow(0.25f)
    val brushSizeState = brushSize.asStateFlow()

    val unavailableModes: StateFlow<*>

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
        generationJob = viewModelScope.launch(block = SuspendTask(this, onFinished, onResult, null, 27))
    }

    fun setBrushSize(f: Float) {
        brushSize.value = f
    }

    fun refresh() {
        viewModelScope.launch(block = EraseTasks(this, null, 4))
    }

    fun selectMode(mode: EraseMode) {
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

    override fun bindView(model: ViewModel, target: BindTarget) {
        delegate.bindView(model, target)
    }

    override val adapter: BinderState
        get() = delegate.boundState as BinderState
}
