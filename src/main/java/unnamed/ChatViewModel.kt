/*
 * Keeps the light depth tool's three values (amount, depth, distance) in one state flow and sends
 * each slider change to the engine through small coroutine blocks. The values come from the
 * engine's stored parameters, with defaults when none are stored. A setter shows a value label,
 * then either records a history step or moves the slider and refreshes the preview, and then
 * launches a write. A non-zero amount with no depth map starts a job that turns the engine's
 * per-pixel bytes into a grey bitmap. Every change to the state flow retries compareAndSet, and an
 * events task started in init rebuilds the map when the photo size changes.
 */
package unnamed

import android.graphics.Bitmap

import androidx.lifecycle.viewModelScope

import com.galrotra.luminar.mipl.jSize

import kotlin.Pair

import com.galrotra.luminar.mipl.NativeLibContract

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Amount, depth and distance each live in their own session, read and written by casting that
 * session to ParameterAccessor; amount and distance share the ContrastUseCase type.
 */
class ChatViewModel(
    processingScope: ProcessingScope,
    textResolver: TextResolver,
    taskSource: SuspendTask2Source,
    val inputImageSource: ImageSource,
    val contrastUseCase: ContrastUseCase,
    val previewImageSource: ImageSource,
    val settingsStore: SettingsStore2,
    val parameterImageSource: ImageSource,
    val amountUseCase: ContrastUseCase,
    val depthSettings: ContrastSettings,
    val distanceUseCase: ContrastUseCase,
    val depthImageSource: ImageSource,
    val outputImageSource: ImageSource
) : AdjustmentViewModel(processingScope), AdjustmentController {

    /**
     * Each label is built with its own index, and the setters read its current value as a String
     * for the value popup.
     */
    val depthLabel = LabelFlow.create(LightDepthLabel(textResolver, 0))
    val distanceLabel = LabelFlow.create(LightDepthLabel(textResolver, 1))
    val amountLabel = LabelFlow.create(LightDepthLabel(textResolver, 2))

    val mutableUiState: MutableStateFlow<LightDepthUIState>
    val uiState: MutableStateFlow<LightDepthUIState>
    /**
     * The running depth map build; AmountUpdateTask checks isActive so it does not launch a second
     * build while one runs.
     */
    var job: RenderJob? = null

    init {
        // A missing stored value falls back to the defaults 0, 0.5 and 0.25, the same ones
        // hasChanges and resetAdjustment use.
        val amount = (amountUseCase.session as ParameterAccessor).readValue(AmountParameter.key)
            ?.let { AmountParameter.key.toValue(it.toFloat()) } ?: 0.0f
        val depth = (depthSettings.session as ParameterAccessor).readValue(DepthParameter.key)
            ?.let { DepthParameter.key.toValue(it.toFloat()) } ?: 0.5f
        val distance = (distanceUseCase.session as ParameterAccessor).readValue(DistanceParameter.key)
            ?.let { DistanceParameter.key.toValue(it.toFloat()) } ?: 0.25f
        // The original values start equal to the current ones, and the size starts at 0 by 0, so
        // generateLightDepth does nothing until setImageSize gives a real size.
        mutableUiState = StateFlowFactory.create(
            LightDepthUIState(
                amountValue = amount,
                depthValue = depth,
                distanceValue = distance,
                amountSlider = SliderState(amount),
                depthSlider = SliderState(depth),
                distanceSlider = SliderState(distance),
                originalAmountValue = amount,
                originalDepthValue = depth,
                originalDistanceValue = distance,
                imageWidth = 0,
                imageHeight = 0,
                originalPhoto = null,
                isLoading = false
            )
        )
        uiState = mutableUiState
        initialize()
        // The events collector runs on viewModelScope, so it lives as long as the view model.
        CommonUtils2.launchCoroutineWithDefaults(
            viewModelScope, null, null,
            LightDepthEventsTask(taskSource, this, null, 10), 3
        )
    }

    /**
     * Null entries for all three keys remove them from the parameter session.
     */
    override suspend fun clearParameters() =
        (parameterImageSource.session as ParameterAccessor).removeParameters(CollectionsHelper.listOf(arrayOf(
            AmountParameter.key.entry(null),
            DepthParameter.key.entry(null),
            DistanceParameter.key.entry(null)
        )))

    /**
     * Writes the values as they stand in the state at call time to the settings session.
     */
    override suspend fun saveParameters() = uiState.value.let { value ->
        (settingsStore.session as ParameterAccessor).setParameters(
            CollectionsHelper.listOf(arrayOf(
                AmountParameter.key.entry(value.amountValue),
                DepthParameter.key.entry(value.depthValue),
                DistanceParameter.key.entry(value.distanceValue)
            ))
        )
    }

    override fun hasChanges(): Boolean {
        val value = uiState.value
        // Exact float comparison with the defaults: for example, amount 0, depth 0.5 and distance
        // 0.3 counts as changed.
        return !(value.amountValue == 0.0f && value.depthValue == 0.5f && value.distanceValue == 0.25f)
    }

    /**
     * Reads each value back from its session, records it as a history step, snapshots all three as
     * the original values, starts a map build for a non-zero amount, and refreshes the preview.
     */
    override fun restoreParameters() {
        val value = uiState.value
        val floatValue = (amountUseCase.session as ParameterAccessor).readValue(AmountParameter.key)
            ?.let { AmountParameter.key.toValue(it.toFloat()) } ?: 0.0f
        recordChange("amountValue", value.amountValue, floatValue, LightDepthSetter(value, 3))

        val state = mutableUiState
        // Loading is shown only when the map will be needed, is missing, and no build is running.
        if (floatValue != 0.0f && value.originalPhoto == null) {
            val currentJob = job
            if (currentJob == null || !currentJob.isActive) {
                // Retry until the state update is applied without a concurrent change
                do {
                    // Retries until the update lands on an unchanged state, so a concurrent write
                    // is not overwritten.
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(isLoading = true)))
            }
        }

        val floatValue2 = (depthSettings.session as ParameterAccessor).readValue(DepthParameter.key)
            ?.let { DepthParameter.key.toValue(it.toFloat()) } ?: 0.5f
        recordChange("depthValue", value.depthValue, floatValue2, LightDepthSetter(value, 4))

        val floatValue3 = (distanceUseCase.session as ParameterAccessor).readValue(DistanceParameter.key)
            ?.let { DistanceParameter.key.toValue(it.toFloat()) } ?: 0.25f
        recordChange("distanceValue", value.distanceValue, floatValue3, LightDepthSetter(value, 5))

        // The snapshot of the three read values is set in one step so the originals stay
        // consistent with each other.
        do {
            val current = state.value
        } while (!state.compareAndSet(
                current,
                current.copy(
                    originalAmountValue = floatValue,
                    originalDepthValue = floatValue2,
                    originalDistanceValue = floatValue3
                )
            )
        )

        // The build runs on ComputeDispatcher, and its job replaces the stored one without
        // checking whether a build is already active.
        if (floatValue != 0.0f) {
            job = CommonUtils2.launchCoroutineWithDefaults(
                viewModelScope, ComputeDispatcher.instance, null,
                DepthMapTask(this, null, 1), 2
            )
        }

        refreshPreview()
    }

    /**
     * Applies the pass's current value from the state and then commits the change.
     */
    fun applyCurrentValue(q: DrawPass) {
        val value = uiState.value
        val (name, value2) = when (q) {
            DrawPass.AMOUNT -> Pair(depthLabel.value as String, value.amountValue)
            DrawPass.DEPTH -> Pair(depthLabel.value as String, value.depthValue)
            DrawPass.DISTANCE -> Pair(distanceLabel.value as String, value.distanceValue)
        }
        applyValue(q, value2)
        commitChange()
    }

    fun applyValue(q: DrawPass, f: Float) {
        CommonUtils2.launchCoroutineWithDefaults(
            viewModelScope, null, null,
            ActionCoroutine(f, 2, null, this, q), 3
        )
    }

    /**
     * z animates the slider to f; z2 records a history step instead of moving the slider directly.
     * The engine write is launched in both cases.
     */
    fun setAmount(f: Float, z: Boolean, z2: Boolean = false) {
        if (z) AnimationFunction.animateTo(this.sliderAnimation, f, 0, null, null, 30)
        val label = amountLabel.value as String
        showValue(AdjustmentViewModel.formatValue(f), label, null)
        val value = uiState.value
        if (z2) recordChange("amountValue", value.amountValue, f, LightDepthSetter(value, 0))
        else { stopSliderAnimation("amountValue"); value.amountSlider.value = f; refreshPreview() }
        // The task gets the state from before this change, so its depth map check uses that
        // snapshot.
        launchWrite(AmountUpdateTask(value, this, f, null))
    }

    fun setDepth(f: Float, z: Boolean, z2: Boolean) {
        if (z) AnimationFunction.animateTo(this.sliderAnimation, f, 0, null, null, 30)
        val label = depthLabel.value as String
        showValue(AdjustmentViewModel.formatValue(f), label, null)
        val value = uiState.value
        if (z2) recordChange("depthValue", value.depthValue, f, LightDepthSetter(value, 1))
        else { stopSliderAnimation("depthValue"); value.depthSlider.value = f; refreshPreview() }
        // Kind 0 makes ValueUpdateTask write the depth parameter.
        launchWrite(ValueUpdateTask(this, f, null, 0))
    }

    fun setDistance(f: Float, z: Boolean, z2: Boolean) {
        if (z) AnimationFunction.animateTo(this.sliderAnimation, f, 0, null, null, 30)
        val label = distanceLabel.value as String
        showValue(AdjustmentViewModel.formatValue(f), label, null)
        val value = uiState.value
        if (z2) recordChange("distanceValue", value.distanceValue, f, LightDepthSetter(value, 2))
        else { stopSliderAnimation("distanceValue"); value.distanceSlider.value = f; refreshPreview() }
        // Kind 1 makes ValueUpdateTask write the distance parameter.
        launchWrite(ValueUpdateTask(this, f, null, 1))
    }

    /**
     * Until both sizes are positive, generateLightDepth returns without building anything.
     */
    fun setImageSize(i: Int, i2: Int) {
        do {
            val state = mutableUiState
            val current = state.value
        } while (!state.compareAndSet(current, current.copy(imageWidth = i, imageHeight = i2)))
    }

    fun startDepthPreview() {
        CommonUtils2.launchCoroutineWithDefaults(viewModelScope, null, null, DepthPreviewTask(this, null, 1), 3)
    }

    /**
     * The event label joins "Light Depth-" with the pass's label.
     */
    fun trackReset(q: DrawPass) {
        AnalyticsReporter.trackEvent(
            analytics, AnalyticsEvent2.Reset, null,
            "Light Depth-" + q.label, null, 10
        )
    }

    /**
     * Returns a deferred build (DepthMapTask kind 0) that DepthPreviewTask awaits through
     * PreviewJobCoroutine.
     */
    fun launchDepthAsync() =
        CommonUtils2.asyncWithDefaults(viewModelScope, null, DepthMapTask(this, null, 0), 1)

    suspend fun generateLightDepth() {
        val state = mutableUiState
        val value = uiState.value
        val width = value.imageWidth
        val height = value.imageHeight
        // Returning here leaves isLoading as it was.
        if (width <= 0 || height <= 0) return
        if (value.originalPhoto == null) {
            do {
                val current = state.value
            } while (!state.compareAndSet(current, current.copy(isLoading = true)))
        }
        // The engine is expected to return one byte per pixel for the given size.
        val byteArray = (depthImageSource.session as ParameterAccessor).engine
            .generateLightDepthMap(jSize(width, height))
        // For example, 4 by 3 needs at least 12 bytes; a null or shorter array gives a null
        // bitmap, which clears any map already in the state.
        val bitmap = if (byteArray != null && byteArray.size >= width * height) {
            try {
                // Each depth byte becomes an opaque grey ARGB pixel
                val intArray = IntArray(width * height).apply {
                    for (i in indices) {
                        // Masks the signed byte to its unsigned range 0 to 255.
                        val b = (byteArray[i].toInt() and 0xFF)
                        // Sets alpha to full and copies b into red, green and blue; for example, b
                        // 0x80 gives 0xFF808080.
                        this[i] = -0x1000000 or (b shl 16) or (b shl 8) or b
                    }
                }
                Bitmap.createBitmap(intArray, width, height, Bitmap.Config.ARGB_8888)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null
        // Stores the result and clears isLoading, whether or not this call set it.
        do {
            val current = state.value
        } while (!state.compareAndSet(current, current.copy(originalPhoto = bitmap, isLoading = false)))
    }

    /**
     * Sets the recorded value of one pass only; the companion's history helpers route here.
     */
    fun updateLightDepth(value: Float, q: DrawPass) {
        val state = mutableUiState
        do {
            val current = state.value
            val updated = when (q) {
                DrawPass.AMOUNT -> current.copy(originalAmountValue = value)
                DrawPass.DEPTH -> current.copy(originalDepthValue = value)
                DrawPass.DISTANCE -> current.copy(originalDistanceValue = value)
            }
        } while (!state.compareAndSet(current, updated))
    }

    /**
     * Puts one slider back to its default (amount 0, depth 0.5, distance 0.25), as a step of the
     * history, and reports the reset.
     */
    override fun resetAdjustment(tool: AdjustmentTool) {
        // The tool is matched against the three DrawPass values.
        val default = when (tool) {
            DrawPass.AMOUNT -> 0.0f
            DrawPass.DEPTH -> 0.5f
            DrawPass.DISTANCE -> 0.25f
        }
        when (tool) {
            // With animate true and record false, the slider moves straight to the default and the
            // preview refreshes before applyValue runs.
            DrawPass.AMOUNT -> setAmount(default, true, false)
            DrawPass.DEPTH -> setDepth(default, true, false)
            DrawPass.DISTANCE -> setDistance(default, true, false)
        }
        applyValue(tool, default)
        trackReset(tool)
    }

    companion object {
        /** A history step of [setting] was applied: [value] becomes its recorded value. */
        @JvmStatic
        fun recordChange(viewModel: ChatViewModel, value: Float, setting: LightDepthSetting) =
            viewModel.updateLightDepth(value, setting)

        /** A step of [setting] joined the history: [value] becomes its recorded value. */
        @JvmStatic
        fun applyPosition(viewModel: ChatViewModel, value: Float, setting: LightDepthSetting) =
            viewModel.updateLightDepth(value, setting)

        /** The depth map the preview waited for is there: the tool is refreshed to show it. */
        @JvmStatic
        fun onDeferredCompleted(viewModel: ChatViewModel) = viewModel.refreshPreview()
    }
}

/** The light depth tool's view model under the name its history steps call it by. */
typealias LightDepthViewModel = ChatViewModel

/** The tool as the coroutine that records its history steps names it. */
typealias PositionNode = ChatViewModel

/** The light depth tool's state, whose recorded values a history step starts from. */
val ChatViewModel.positionState: MutableStateFlow<LightDepthUIState>
    get() = uiState

/**
 * Watches the engine's events while the tool is open: when the photo's size changes (a crop), a
 * depth map shown or needed for a non-zero amount is built again for the new photo.
 */
class LightDepthEventsTask(
    @JvmField val source: SuspendTask2Source,
    @JvmField val viewModel: ChatViewModel,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // The collector suspends for as long as the calling scope is active.
        source.eventsFlow.collect { event ->
            if (event == NativeLibContract.Event.UpdatePhotoSize) {
                val state = viewModel.uiState.value
                // The current state decides: a rebuild happens only if a map is shown or a
                // non-zero amount will need one.
                if (state.originalPhoto != null || state.amountValue != 0.0f) {
                    viewModel.generateLightDepth()
                }
            }
        }
    }
}

/** Builds the depth map of the photo for the tool ([kind] 0 awaited by the preview, 1 a render job). */
class DepthMapTask(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.generateLightDepth()
    }
}

/**
 * Shows the depth map ([kind] 1): builds it, unless it is there already, and refreshes the tool
 * once it is.
 */
class DepthPreviewTask(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // A map is already present, so the preview refreshes at once with no rebuild.
        if (viewModel.uiState.value.originalPhoto != null) {
            ChatViewModel.onDeferredCompleted(viewModel)
            return
        }
        // Otherwise it starts the async build and lets PreviewJobCoroutine wait for it before
        // refreshing.
        PreviewJobCoroutine(viewModel.launchDepthAsync(), viewModel, kind).invoke(scope)
    }
}

/**
 * Writes the amount [value] to the engine after its slider moved; a light turned on with no depth
 * map and no render running starts building the map.
 */
class AmountUpdateTask(
    @JvmField val state: LightDepthUIState,
    @JvmField val viewModel: ChatViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        (viewModel.amountUseCase.session as ParameterAccessor)
            .setParameters(listOf(AmountParameter.key.entry(value)))
        val running = viewModel.job
        // Uses the state snapshot taken before the slider change, together with the live job
        // check.
        if (value != 0.0f && state.originalPhoto == null && (running == null || !running.isActive)) {
            viewModel.job = CommonUtils2.launchCoroutineWithDefaults(
                viewModel.viewModelScope, ComputeDispatcher.instance, null, DepthMapTask(viewModel, null, 1), 2
            )
        }
    }
}

/** Writes the depth ([kind] 0) or distance (1) [value] to the engine after its slider moved. */
class ValueUpdateTask(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // Pairs the session with the key it should receive, so a single write call serves both
        // kinds.
        val parameter = if (kind == 0) {
            (viewModel.depthSettings.session as ParameterAccessor) to DepthParameter.key
        } else {
            (viewModel.distanceUseCase.session as ParameterAccessor) to DistanceParameter.key
        }
        parameter.first.setParameters(listOf(parameter.second.entry(value)))
    }
}
