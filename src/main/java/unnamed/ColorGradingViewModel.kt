package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

/** What the landscape dial shows besides its values: whether it takes input (drawn at 30 % when not). */
class ColorGradingUiState(@JvmField val enabled: Boolean)

/**
 * The landscape tool (golden hour, foliage enhancer, fog and dehaze) of the atmosphere effect, as the
 * dial screen and the undo history drive it. Each region keeps a slider value from 0 to 1 (fog's
 * neutral is 0.5, the others' 0) and the value last applied to the history, and writes the engine
 * through [AnimationWeightCoroutine] (key 0 fog, 1 golden, 2 green).
 */
class ColorGradingViewModel(
    services: ProcessingScope,
    @JvmField val fogSource: ImageSource,
    @JvmField val goldenSource: ImageSource,
    @JvmField val greenSource: ImageSource,
) : AdjustmentViewModel(services) {

    private val uiStateFlow = MutableStateFlow(ColorGradingUiState(true))

    @JvmField val uiState: StateFlow<ColorGradingUiState> = uiStateFlow.asStateFlow()

    @JvmField val fogProgress: SliderState

    @JvmField val goldenProgress: SliderState

    @JvmField val greenProgress: SliderState

    /** The golden and green sliders, as the badge actions read them. */
    @JvmField val goldenState: SliderState

    @JvmField val greenState: SliderState

    /** The values last recorded in the undo history, which a new history entry starts from. */
    var fogBalance: Float

    var golden: Float

    var green: Float

    /** The region being edited on the dial, null when none. */
    var activeColor: GradingRegion? = null

    init {
        fogBalance = storedFogBalance()
        golden = goldenSource.sliderValue(GoldenAmountKey.instance) ?: 0f
        green = greenSource.sliderValue(GreenAmountKey.instance) ?: 0f
        fogProgress = SliderState(fogBalance)
        goldenProgress = SliderState(golden)
        greenProgress = SliderState(green)
        goldenState = goldenProgress
        greenState = greenProgress
        initialize()
    }

    override suspend fun clearParameters(): Any? =
        (fogSource.editor as ParameterAccessor).removeToolParameters(
            listOf(
                FogLowerKey.instance.withValue(null),
                FogUpperKey.instance.withValue(null),
                GoldenAmountKey.instance.withValue(null),
                GreenAmountKey.instance.withValue(null),
            )
        )

    /** Moves the sliders to the engine's stored values (neutral once cleared). */
    override fun restoreParameters() {
        val fog = storedFogBalance()
        animateSlider("fogProgress", fogProgress.floatValue, fog) { fogProgress.floatValue = it }
        fogBalance = fog
        val storedGolden = goldenSource.sliderValue(GoldenAmountKey.instance) ?: 0f
        animateSlider("goldenProgress", goldenProgress.floatValue, storedGolden) { goldenProgress.floatValue = it }
        golden = storedGolden
        val storedGreen = greenSource.sliderValue(GreenAmountKey.instance) ?: 0f
        animateSlider("greenProgress", greenProgress.floatValue, storedGreen) { greenProgress.floatValue = it }
        green = storedGreen
    }

    /** The fog balance rebuilt from its two weights: lower 1 gives 0, upper 1 gives 1, none 0.5. */
    private fun storedFogBalance(): Float {
        val lower = fogSource.sliderValue(FogLowerKey.instance) ?: 0f
        val upper = fogSource.sliderValue(FogUpperKey.instance) ?: 0f
        return 0.5f - lower / 2f + upper / 2f
    }

    override fun hasChanges(): Boolean =
        fogProgress.floatValue != 0.5f || goldenProgress.floatValue != 0f || greenProgress.floatValue != 0f

    override suspend fun saveParameters(): Any? {
        val fog = fogProgress.floatValue
        return (fogSource.editor as ParameterAccessor).setToolParameterValues(
            listOf(
                FogLowerKey.instance.withValue(maxOf(0f, (0.5f - fog) * 2f)),
                FogUpperKey.instance.withValue(maxOf(0f, (fog - 0.5f) * 2f)),
                GoldenAmountKey.instance.withValue(goldenProgress.floatValue),
                GreenAmountKey.instance.withValue(greenProgress.floatValue),
            )
        )
    }

    /**
     * Sets the fog balance; [pair] holds the dehaze and the fog label, shown by the side [v] is on.
     * [fromAnchor] plays the slider's feedback, [sync] animates the dial from where it is.
     */
    fun setFogBalance(pair: Pair<*, *>, v: Float, fromAnchor: Boolean = true, sync: Boolean = false) {
        val label = (if (v <= 0.5f) pair.second else pair.first) as String
        setRegion(fogProgress, "fogProgress", 0, label, AdjustmentViewModel.formatValue(abs(v - 0.5f) * 2f), v, fromAnchor, sync)
    }

    fun setGolden(tag: String, v: Float, fromAnchor: Boolean = true, sync: Boolean = false) =
        setRegion(goldenProgress, "goldenProgress", 1, tag, AdjustmentViewModel.formatValue(v), v, fromAnchor, sync)

    fun setGreen(tag: String, v: Float, fromAnchor: Boolean = true, sync: Boolean = false) =
        setRegion(greenProgress, "greenProgress", 2, tag, AdjustmentViewModel.formatValue(v), v, fromAnchor, sync)

    /** Moves the green slider to [value], animated unless [sync] is false. */
    fun selectGreen(label: String, value: Float, sync: Boolean = true) = setGreen(label, value, fromAnchor = false, sync = sync)

    fun selectGolden(label: String, value: Float, sync: Boolean = true) = setGolden(label, value, fromAnchor = false, sync = sync)

    /** Records the value last applied to [region] (the undo history's entries start from it). */
    fun setRegionValue(v: Float, region: GradingRegion) {
        when (region) {
            GradingRegion.FOG, GradingRegion.DEHAZE -> fogBalance = v
            GradingRegion.GOLDEN -> golden = v
            GradingRegion.GREEN -> green = v
        }
    }

    /** Records a finished edit of [region] to [value] in the undo history, labelled from [pair]. */
    fun updateBadge(pair: Pair<*, *>, region: GradingRegion, value: Float) {
        val edit = AdjustmentSlider(region = region, sliderValue = value, viewModel = this, pair = pair)
        setRegionValue(value, region)
        viewModelScope.launch { services.suspendFlow.apply(edit) }
    }

    /** Ends the dial's edit: no region is active and the changed state is re-read. */
    fun commitSelection() {
        activeColor = null
        refresh()
    }

    // The slider list's names (SliderControlListViewModel) for the state and the three sliders.

    val state: StateFlow<ColorGradingUiState> get() = uiState

    val goldenHour: SliderState get() = goldenProgress

    val foliageEnhancer: SliderState get() = greenProgress

    val fog: SliderState get() = fogProgress

    /**
     * The slider list hands each row's change since its drag started (in the row's range: fog's row
     * runs -1..1, the others 0..1), so the value the drag started from is kept until it ends.
     */
    private var dragStart: Float? = null

    private var dragLabel: Pair<String, String> = Pair("", "")

    private fun dragged(state: SliderState, delta: Float): Float {
        val start = dragStart ?: state.floatValue.also { dragStart = it }
        return (start + delta).coerceIn(0f, 1f)
    }

    private fun finishDrag(region: GradingRegion, state: SliderState) {
        dragStart = null
        updateBadge(dragLabel, region, state.floatValue)
        commitSelection()
    }

    /** A cancelled drag puts the slider back where the drag started. */
    private fun cancelDrag(state: SliderState, set: (Float) -> Unit) {
        set(dragStart ?: state.floatValue)
        dragStart = null
    }

    fun onGoldenHourChange(delta: Float, label: String) {
        dragLabel = Pair(label, "")
        setGolden(label, dragged(goldenProgress, delta))
    }

    fun onGoldenHourChangeFinished(delta: Float) = finishDrag(GradingRegion.GOLDEN, goldenProgress)

    fun resetGoldenHour(label: String) = cancelDrag(goldenProgress) { setGolden(label, it, fromAnchor = false, sync = true) }

    /** A double tap puts golden hour back to none and records it, as on the dial. */
    fun toggleGoldenHour(label: String) = BadgeScoreAction(this, label, 2).invoke()

    fun onFoliageEnhancerChange(delta: Float, label: String) {
        dragLabel = Pair(label, "")
        setGreen(label, dragged(greenProgress, delta))
    }

    fun onFoliageEnhancerChangeFinished(delta: Float) = finishDrag(GradingRegion.GREEN, greenProgress)

    fun resetFoliageEnhancer(label: String) = cancelDrag(greenProgress) { setGreen(label, it, fromAnchor = false, sync = true) }

    fun toggleFoliageEnhancer(label: String) = BadgeScoreAction(this, label, 0).invoke()

    fun onFogChange(delta: Float, dehazeLabel: String, fogLabel: String) {
        dragLabel = Pair(dehazeLabel, fogLabel)
        // The row shows fog over -1..1, twice the stored span.
        setFogBalance(dragLabel, dragged(fogProgress, delta / 2f))
    }

    fun onFogChangeFinished(delta: Float) = finishDrag(GradingRegion.FOG, fogProgress)

    fun resetFog(dehazeLabel: String, fogLabel: String) =
        cancelDrag(fogProgress) { setFogBalance(Pair(dehazeLabel, fogLabel), it, fromAnchor = false, sync = true) }

    /** A double tap puts the fog balance back to neutral and records it, as on the dial. */
    fun toggleFog(dehazeLabel: String, fogLabel: String) {
        setFogBalance(Pair(dehazeLabel, fogLabel), 0.5f, fromAnchor = false, sync = true)
        updateBadge(Pair(dehazeLabel, fogLabel), GradingRegion.FOG, 0.5f)
    }

    private fun setRegion(state: SliderState, key: String, engineKey: Int, label: String, shown: String, v: Float, fromAnchor: Boolean, sync: Boolean) {
        if (fromAnchor) recordTransition(animator, v)
        showValueHint(shown, label, null)
        if (sync) {
            animateSlider(key, state.floatValue, v) { state.floatValue = it }
        } else {
            stopSliderAnimation(key)
            state.floatValue = v
            refresh()
        }
        launchWrite(AnimationWeightCoroutine(this, v, null, engineKey))
    }

    companion object {
        /** [selectGreen] with its defaulted arguments (bit 4: sync), as the lowered callers pass them. */
        @JvmStatic
        fun selectGreenDefault(viewModel: ColorGradingViewModel, label: String, value: Float, mask: Int) =
            viewModel.selectGreen(label, value)

        @JvmStatic
        fun selectGoldenDefault(viewModel: ColorGradingViewModel, label: String, value: Float, mask: Int) =
            viewModel.selectGolden(label, value)
    }
}
