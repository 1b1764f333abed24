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
 * The landscape tool's regions. Fog and dehaze are the two halves of one balance slider (below 0.5
 * fog, above it dehaze); the badge actions name the region they edit by it.
 */
enum class GradingRegion { FOG, DEHAZE, GOLDEN, GREEN }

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
        // The fog balance is rebuilt from its two weights: lower 1 gives 0, upper 1 gives 1.
        val lower = fogSource.sliderValue(FogLowerKey.instance) ?: 0f
        val upper = fogSource.sliderValue(FogUpperKey.instance) ?: 0f
        fogBalance = 0.5f - lower / 2f + upper / 2f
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

    override fun restoreParameters() {
        setFogBalance(Pair("", ""), 0.5f, fromAnchor = false, sync = true)
        setGolden("", 0f, fromAnchor = false, sync = true)
        setGreen("", 0f, fromAnchor = false, sync = true)
        fogBalance = 0.5f
        golden = 0f
        green = 0f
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

    private fun setRegion(state: SliderState, key: String, engineKey: Int, label: String, shown: String, v: Float, fromAnchor: Boolean, sync: Boolean) {
        if (fromAnchor) recordTransition(animator, v)
        showValueHint(shown, label, null)
        if (sync) {
            animateSlider(key, state.floatValue, v) { state.floatValue = it }
        } else {
            state.floatValue = v
            refresh()
        }
        CoroutineUtils.launchJob(viewModelScope, IoDispatcher2.instance, null, AnimationWeightCoroutine(this, v, null, engineKey), 2)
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
