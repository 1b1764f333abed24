/*
 * Holds the temperature and tint sliders of a white balance adjustment. At construction it checks
 * whether the photo is raw and derives each default: a raw photo's stored parameter default mapped
 * to a slider value, otherwise 0.5. Both sliders then start at the current stored value, or at
 * that default. The setters update the label and the slider, then launch a job that applies the
 * value. saveParameters writes raw photos through the raw develop effects, with temperature in
 * Kelvin, and other photos through the develop temperature and tint effects; clearParameters
 * removes the same pair.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SettingsViewModel(
    pk: ProcessingScope,
    private val temperatureSource: ChannelSelector,
    private val temperatureState: SettingsStore2,
    private val temperatureRange: AudioSender,
    private val tintSource: ChannelSelector,
    temperatureDefaults: AudioSender,
    tintDefaults: SettingsStore2,
    private val tintRange: AudioSender,
    private val tintState: SettingsStore2,
    channelSelector: ChannelSelector
) : AdjustmentViewModel(pk) {
    /**
     * Read once in init and used by setTemperature and setTint to pick the label format, while
     * save and clear query the editor again on each call.
     */
    private val rawPhoto: Boolean
    val temperatureValue: SliderState
    val tintValue: SliderState
    var currentTemperature: Float
    var currentTint: Float
    private val defaultTemperature: Float
    private val defaultTint: Float

    init {

        rawPhoto =
            (channelSelector.source as ImageEditorImpl).provider.isRawPhoto()

        // Apply defaults for raw photo
        val temperature = if (rawPhoto) {
            (tintDefaults.editor as ImageEditorImpl).getParameterDefault(RawTemperatureEffect)
                ?.let { TemperatureScale.toSliderValue(it.toFloat()) } ?: 0.5f
        } else {
            // Non-raw photos use the midpoint 0.5; raw photos also fall back to it when the editor
            // has no default for the effect.
            0.5f
        }

        val tint = if (rawPhoto) {
            (temperatureDefaults.editor as ImageEditorImpl).getParameterDefault(
                RawDevelopTintEffect.INSTANCE
            )?.let { RawDevelopTintEffect.INSTANCE.normalize(it.toFloat()) } ?: 0.5f
        } else {
            0.5f
        }

        // Current values fall back to the defaults
        val actualTemperature = tintState.currentValue() ?: temperature
        // The current tint is read from tintRange and the current temperature from tintState;
        // restoreParameters reads the same two sources.
        val actualTint = tintRange.currentValue() ?: tint
        temperatureValue = SliderState(actualTemperature)
        tintValue = SliderState(actualTint)

        // Set default data
        currentTemperature = actualTemperature
        currentTint = actualTint
        // Defaults are kept apart from the current values so that hasChanges and restoreParameters
        // can compare or reset against them after the sliders move.
        defaultTemperature = temperature
        defaultTint = tint
        initialize()
    }

    /**
     * The effect pair is chosen from the editor's raw flag at call time; null values only name
     * which parameters to drop.
     */
    override suspend fun clearParameters(): Any? {
        return (temperatureState.editor as ImageEditorImpl).let { editor ->
            editor.removeToolParameters(
                if (editor.provider.isRawPhoto()) {
                    listOf(
                        RawTemperatureEffect.toParameter(null),
                        RawDevelopTintEffect.INSTANCE.toParameter(null)
                    )
                } else {
                    listOf(
                        DevelopTemperatureEffect.toParameter(null),
                        TintEffectType.TINT.toParameter(null)
                    )
                }
            )
        }
    }

    /**
     * Animates each slider from its shown value to the stored value, or to the default when none
     * is stored, and updates the current field to match.
     */
    override fun restoreParameters() {
        val parameterValue = tintState.currentValue() ?: defaultTemperature
        animateSlider("temperatureValue", temperatureValue.get(), parameterValue, AdjustmentListener(this, 4))
        currentTemperature = parameterValue

        val parameterValue2 = tintRange.currentValue() ?: defaultTint
        animateSlider("tintValue", tintValue.get(), parameterValue2, AdjustmentListener(this, 5))
        currentTint = parameterValue2
    }

    // True when temperature or tint differs from its default
    override fun hasChanges(): Boolean {
        // The comparison is exact on floats, so a slider dragged back near 0.5 counts as changed
        // unless it lands exactly on the default.
        return temperatureValue.get() != defaultTemperature || tintValue.get() != defaultTint
    }

    override suspend fun saveParameters(): Any? {
        val temperature = temperatureValue.get()
        val tint = tintValue.get()
        val editor = temperatureSource.source as ImageEditorImpl
        val parameters = if (editor.provider.isRawPhoto()) {
            listOf(
                // raw develop temperature is stored in Kelvin
                ToolParameter(
                    RawTemperatureEffect.toolId,
                    RawTemperatureEffect.parameterId,
                    TemperatureScale.toKelvin(temperature)
                ),
                RawDevelopTintEffect.INSTANCE.toParameter(tint)
            )
        } else {
            listOf(
                DevelopTemperatureEffect.toParameter(temperature),
                TintEffectType.TINT.toParameter(tint)
            )
        }
        return editor.setToolParameters(parameters)
    }

    fun startValueAnimation(name: String, source: ValueSource?, value: Float) {
        // Runs in viewModelScope, so the animation is cancelled when the view model is cleared.
        viewModelScope.launch(block = AnimateValueJob(this, value, source, name, null, 1))
    }

    /**
     * animate drives animationState toward the new value. animateChange chooses between animating
     * the slider and setting it at once, in which case onSliderChanged is called directly.
     */
    fun setTemperature(sliderValue: String, newTemperature: Float, animate: Boolean, animateChange: Boolean = true) {

        if (animate) {
            AnimationFunction.animate(animationState, newTemperature, 0, null, AdjustmentListener(this, 2), 14)
        }

        // temperature value displayed in the slider label
        val temperatureIntValue = if (rawPhoto) {
            // raw develop temperature in Kelvin
            TemperatureScale.toKelvin(newTemperature).roundToInt()
        } else {
            // Non-raw labels come from toDisplayValue with a null format; only raw photos use the
            // Kelvin format.
            AdjustmentViewModel.toDisplayValue(newTemperature)
        }
        this.showValueLabel(
            temperatureIntValue,
            sliderValue,
            if (rawPhoto) "%s %d K" else null
        )

        // update UI
        if (animateChange) {
            animateSlider("temperatureValue", temperatureValue.get(), newTemperature, AdjustmentListener(this, 3))
        } else {
            temperatureValue.set(newTemperature)
            onSliderChanged()
        }

        // Applying the value runs as its own job on l12.a; the trailing 0 here and 1 in setTint
        // tell SetValueJob which slider it is.
        viewModelScope.launch(l12.a, block = SetValueJob(this, newTemperature, null, 0))
    }

    fun setTint(sliderValue: String, newTint: Float, animate: Boolean, animateChange: Boolean = true) {

        if (animate) {
            AnimationFunction.animate(animationState, newTint, 0, null, AdjustmentListener(this, 0), 14)
        }

        // tint value displayed in the slider label, raw tint is mapped onto the effect's value range
        val tintIntValue = if (rawPhoto) {
            val range = RawDevelopTintEffect.INSTANCE.range as IntRange
            // The value is clamped to 0..1 before mapping, so the label stays inside the range.
            // For example, with a range of -100..100, 0.75 gives 0.75 * 200 - 100 = 50.
            val clamped = newTint.coerceIn(0.0f, 1.0f)
            (clamped * (range.last - range.first) + range.first).roundToInt()
        } else {
            AdjustmentViewModel.toDisplayValue(newTint)
        }
        this.showValueLabel(
            tintIntValue,
            sliderValue,
            null
        )

        // update UI
        if (animateChange) {
            animateSlider("tintValue", tintValue.get(), newTint, AdjustmentListener(this, 1))
        } else {
            tintValue.set(newTint)
            onSliderChanged()
        }

        viewModelScope.launch(l12.a, block = SetValueJob(this, newTint, null, 1))
    }

    /**
     * Sends a Reset analytics event for the current screen, labelled with the slider formatted
     * under the Color state.
     */
    fun reportReset(slider: ValueSource?) {
        AnalyticsReporter.trackEvent(
            trackingContext.screen,
            AnalyticsEvent2.Reset,
            null,
            CommonUtils.formatEnumLabel(
                LoadState2.Color,
                slider
            ),
            null,
            10
        )
    }

    /** What the white balance panel shows besides its values: whether its sliders take input. */
    @JvmField val uiState: StateFlow<WhiteBalanceState> = MutableStateFlow(WhiteBalanceState(true))

    /** The photo's own temperature and tint (neutral, or a raw photo's as-shot values), which a reset goes back to. */
    val neutralTemperature: Float get() = defaultTemperature

    /**
     * Mirrors defaultTint, just as neutralTemperature mirrors defaultTemperature.
     */
    val neutralTint: Float get() = defaultTint
}
