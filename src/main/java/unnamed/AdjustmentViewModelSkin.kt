/*
 * Backs the skin adjustment panel. It holds two slider values (amount and shine) and a
 * blemish-removal toggle, seeds them from stored tool parameters, and writes them back to those
 * parameters. Construction converts each stored value with fromStoredValue, falls back to 0 for a
 * slider or off for the toggle, and then calls initialize(). setAmount, setShine and
 * setDefectChoice change the Compose-visible state, call updateChangedState and launch background
 * saves. The applied* fields hold the values last applied, and restoreParameters re-reads the
 * stored values only once detection reports DETECTED.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class SkinEffectViewModel(
    processingScope: ProcessingScope,
    snap: FeatureDetector,
    val skinAmountSettings: SettingsStore2,
    val skinShineSettings: SettingsStore2,
    val skinUpdater: ImageSource,
    val skinRemoveUpdater: ImageSource,
    val skinReader: ContrastSettings,
    val skinWriter: ContrastSettings,
    val skinShineReader: SettingsStore2,
    val skinDefectsReader: SettingsStore2
) : AdjustmentViewModel(processingScope) {

    /**
     * Starts as DETECTING until the detector's skin update stream emits, and restoreParameters
     * reads it to decide whether to run.
     */
    val detectionState: ConfigHolder<DetectionState>

    val amountState: SliderState

    val shineState: SliderState

    val defectsEnabledState: androidx.compose.runtime.MutableState<Boolean>

    /**
     * The applied* fields start equal to the sliders and toggle, and later change only through
     * setValueFor or restoreParameters.
     */
    var appliedAmount: Float

    var appliedShine: Float

    var appliedDefectsEnabled: Boolean

    init {
        // The cast throws if the source is not a ToolParameterUpdater. A missing stored value, or
        // one that fromStoredValue turns into null, gives a slider value of 0.0f.
        val number = (skinWriter.source as ToolParameterUpdater).getParameterValue(SkinAmountTool.parameter)
        val actualValue = if (number != null) SkinAmountTool.parameter.fromStoredValue(number.toFloat()) ?: 0.0f else 0.0f
        val number2 = (skinShineReader.source as ToolParameterUpdater).getParameterValue(SkinShineTool.parameter)
        val actualValue2 = if (number2 != null) SkinShineTool.parameter.fromStoredValue(number2.toFloat()) ?: 0.0f else 0.0f
        val number3 = (skinDefectsReader.source as ToolParameterUpdater).getParameterValue(SkinDefectsTool.parameter)
        val actualValue3 = if (number3 != null) SkinDefectsTool.parameter.fromStoredValue(number3.toFloat()) else null
        // The toggle is on only for exactly 1.0f, so a converted 0.5f and a missing value both
        // read as off.
        val defectsEnabled = actualValue3 != null && actualValue3 == 1.0f

        detectionState = FlowStateUtils.toState(
            TransformFlow(snap.detectionUpdates(DetectionFeature.SKIN), 9),
            viewModelScope,
            SharingPolicies.defaultPolicy,
            DetectionState.DETECTING
        )
        amountState = SliderState(actualValue)
        shineState = SliderState(actualValue2)
        defectsEnabledState = StateFactory.mutableStateOf(defectsEnabled) as androidx.compose.runtime.MutableState<Boolean>
        appliedAmount = actualValue
        appliedShine = actualValue2
        appliedDefectsEnabled = defectsEnabled

        // Called after every field is assigned, so whatever initialize reaches already sees the
        // seeded slider and toggle values.
        initialize()
    }

    /** What the skin panel shows: the detection state it waits on, and whether it takes input (always). */
    @JvmField val detectionFlow: kotlinx.coroutines.flow.StateFlow<DetectionState> = detectionState.flow

    @JvmField val uiState = kotlinx.coroutines.flow.MutableStateFlow(EditorUiState(true, null))

    /**
     * Clears all three skin parameters in one call by passing null entries to
     * removeToolParameters.
     */
    override suspend fun clearParameters(): Any {
        return (skinReader.source as ToolParameterUpdater).removeToolParameters(
            CollectionsHelper.listOf(
                SkinAmountTool.parameter.entryOf(null),
                SkinShineTool.parameter.entryOf(null),
                SkinDefectsTool.parameter.entryOf(null)
            )
        )
    }

    override fun restoreParameters() {
        // Until detection is DETECTED, this does nothing and leaves sliders, toggle and applied
        // values as they were.
        if (detectionState.flow.value == DetectionState.DETECTED) {
            val number4 = (skinWriter.source as ToolParameterUpdater).getParameterValue(SkinAmountTool.parameter)
            val amount = if (number4 != null) SkinAmountTool.parameter.fromStoredValue(number4.toFloat()) ?: 0.0f else 0.0f
            // The slider animates from its current position to the stored value instead of
            // jumping, and the value is recorded as applied.
            animateSlider("amountSliderValue", amountState.floatValue, amount, SliderValueCallback(this, 4))
            appliedAmount = amount
            val number5 = (skinShineReader.source as ToolParameterUpdater).getParameterValue(SkinShineTool.parameter)
            val shine = if (number5 != null) SkinShineTool.parameter.fromStoredValue(number5.toFloat()) ?: 0.0f else 0.0f
            animateSlider("shineSliderValue", shineState.floatValue, shine, SliderValueCallback(this, 5))
            appliedShine = shine
            val number6 = (skinDefectsReader.source as ToolParameterUpdater).getParameterValue(SkinDefectsTool.parameter)
            val actualValue = if (number6 != null) SkinDefectsTool.parameter.fromStoredValue(number6.toFloat()) else null
            val defectsEnabled = actualValue != null && actualValue == 1.0f
            // The toggle is set directly without animation, and updateChangedState runs only after
            // all three values are in place.
            defectsEnabledState.value = defectsEnabled
            appliedDefectsEnabled = defectsEnabled
            updateChangedState()
        }
    }

    override fun hasChanges(): Boolean {
        // Returns true if either slider is off zero or the toggle is on. For example, amount 0.0f
        // and shine 0.25f give true, while both at zero with the toggle off give false.
        return amountState.floatValue != 0.0f || shineState.floatValue != 0.0f || isDefectsEnabled()
    }

    /**
     * Saves both slider values and the toggle together in one list, with the toggle converted by
     * NumberUtils.booleanToFloat.
     */
    override suspend fun saveParameters(): Any {
        val amount = amountState.floatValue
        val shine = shineState.floatValue
        val defects = NumberUtils.booleanToFloat(isDefectsEnabled())
        return (skinRemoveUpdater.source as ToolParameterUpdater).setToolParameterValues(
            CollectionsHelper.listOf(
                SkinAmountTool.parameter.entryOf(amount),
                SkinShineTool.parameter.entryOf(shine),
                SkinDefectsTool.parameter.entryOf(defects)
            )
        )
    }

    fun isDefectsEnabled(): Boolean {
        return defectsEnabledState.value
    }

    fun isDefectRemovalOn(): Boolean = isDefectsEnabled()

    /** Whether the skin effect is applied (any slider off zero or blemish removal on). */
    fun isActive(): Boolean = hasChanges()

    /**
     * With updateSlider the slider animates to the new value. Otherwise any running animation is
     * stopped first so it stops moving the slider after the value is set directly. In both cases
     * the value is then saved in the background.
     */
    fun setAmount(str: String, amount: Float, playSound: Boolean = true, updateSlider: Boolean = false) {
        if (playSound) ValueFeedback.play(valueFeedback, amount, 0, null, null, 30)
        showValueHint(AdjustmentViewModel.formatValue(amount), str, null)
        if (updateSlider) animateSlider("amountSliderValue", amountState.floatValue, amount, SliderValueCallback(this, 2))
        else { stopSliderAnimation("amountSliderValue"); amountState.floatValue = amount; updateChangedState() }
        launchWrite(SaveSliderValueTask(this, amount, null, 0))
    }

    /**
     * Works like setAmount, but acts on shineState and the shine animation key.
     */
    fun setShine(str: String, amount: Float, playSound: Boolean = true, updateSlider: Boolean = false) {
        if (playSound) ValueFeedback.play(valueFeedback, amount, 0, null, null, 30)
        showValueHint(AdjustmentViewModel.formatValue(amount), str, null)
        if (updateSlider) animateSlider("shineSliderValue", shineState.floatValue, amount, SliderValueCallback(this, 3))
        else { stopSliderAnimation("shineSliderValue"); shineState.floatValue = amount; updateChangedState() }
        launchWrite(SaveSliderValueTask(this, amount, null, 1))
    }

    /**
     * When playSound is true, a haptic runs first. isOriginal then picks the toggle-on sound with
     * pair.first or the toggle-off sound with pair.second.
     */
    fun setDefectChoice(pair: Pair<String, String>, isOriginal: Boolean, playSound: Boolean) {
        if (playSound) services.haptics.perform(HapticType.RIGID)
        if (isOriginal) {
            if (playSound) soundPlayer.play(ToggleOnSound)
            showLabel(pair.first)
        } else {
            if (playSound) soundPlayer.play(ToggleOffSound)
            showLabel(pair.second)
        }
        // The state changes before any save is launched, so the panel shows the choice at once.
        // The toggle save runs on the IO dispatcher, and the float value is then applied through
        // setDefectValueAsync.
        defectsEnabledState.value = isOriginal
        updateChangedState()
        CoroutineUtils.launchJob(viewModelScope, IoDispatcher2.dispatcher, null, SaveToggleTask(this, isOriginal, null, 10), 2)
        setDefectValueAsync(pair, SkinValue.Defects, NumberUtils.booleanToFloat(isOriginal))
    }

    /**
     * Sends an analytics reset event tagged with the Skin category and the given SkinValue.
     */
    fun logReset(resetType: SkinValue) {
        AnalyticsReporter.trackEvent(services.analytics, AnalyticsAction.Reset, null, CoreUtils.paramsOf(ToolCategory.Skin, resetType), null, 10)
    }

    /**
     * Launches the apply task on viewModelScope with no dispatcher of its own, passing the value,
     * the reset type and the label pair along.
     */
    fun setDefectValueAsync(pair: Pair<String, String>, resetType: SkinValue, value: Float) {
        CoroutineUtils.launchJob(viewModelScope, null, null, ApplySkinValueTask(this, value, resetType, pair, null, 9), 3)
    }

    companion object {
        @JvmStatic
        fun setValueFor(viewModel: SkinEffectViewModel, f: Float, resetType: SkinValue) {
            // Each SkinValue updates its own applied field. For Defects only exactly 1.0f counts
            // as on, so 0.999f reads as off.
            when (resetType) {
                SkinValue.Refine -> viewModel.appliedAmount = f
                SkinValue.Shine -> viewModel.appliedShine = f
                SkinValue.Defects -> viewModel.appliedDefectsEnabled = f == 1.0f
            }
        }
    }
}
