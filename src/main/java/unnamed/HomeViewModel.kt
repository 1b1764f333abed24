package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel of the body shape tool, holding the shape and abdomen slider values.
 */
class HomeViewModel(
    processingScope: ProcessingScope,
    flowHost: FlowHost,
    val shapeStore: ContrastSettings,
    val presetRegistry: ContrastUseCase,
    val valueSaver: SettingsStore2,
    val valueLoader: ContrastSettings,
    val shapeSource: ContrastSettings,
    val abdomenSource: SettingsStore2
) : BaseSliderViewModel(processingScope) {

    val detectionState: StateFlow<DetectionState> = (FlowTransform(flowHost.detectionFlow(BodyPart.BODY), 2) as nb3<DetectionState>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, DetectionState.DETECTING)

    /**
     * Shape falls back to 0.5 when the repository holds no value, abdomen to 0; isModified uses
     * the same two defaults, so change them together.
     */
    @JvmField val shapeValueState: SliderState = SliderState(
        (shapeSource.parameterRepository as ParameterRepository).getParameterValue(ShapeParameters.SHAPE)
            ?.let { ShapeParameters.SHAPE.toSliderValue(it.toFloat()) }
            ?: 0.5f
    )
    @JvmField val abdomenValueState: SliderState = SliderState(
        (abdomenSource.parameterRepository as ParameterRepository).getParameterValue(AbdomenParameters.ABDOMEN)
            ?.let { AbdomenParameters.ABDOMEN.toSliderValue(it.toFloat()) }
            ?: 0f
    )

    /**
     * These fields are snapshots taken at construction; syncWithModel and nothing else in this
     * class rewrites them.
     */
    var shapeValue: Float = shapeValueState.value()
    var abdomenValue: Float = abdomenValueState.value()

    init {
        initialize()
    }

    /** Once the body is detected, animates both sliders to the values stored in the model. */
    override fun restoreParameters() {
        // Before the body is detected the sliders keep their constructor values, and calls here do
        // nothing.
        if (detectionState.value == DetectionState.DETECTED) {
            val shapeValue = (shapeSource.parameterRepository as ParameterRepository).getParameterValue(ShapeParameters.SHAPE)
                ?.let { ShapeParameters.SHAPE.toSliderValue(it.toFloat()) }
                ?: 0.5f
            animateValue("shapeValue", shapeValueState.value(), shapeValue) { shapeValueState.set(it) }
            // The field takes the target value at once, not the in-between values of the
            // animation.
            this.shapeValue = shapeValue
            val abdomenValue = (abdomenSource.parameterRepository as ParameterRepository).getParameterValue(AbdomenParameters.ABDOMEN)
                ?.let { AbdomenParameters.ABDOMEN.toSliderValue(it.toFloat()) }
                ?: 0f
            animateValue("abdomenValue", abdomenValueState.value(), abdomenValue) { abdomenValueState.set(it) }
            this.abdomenValue = abdomenValue
        }
    }

    /** Passes the shape and abdomen parameters without values to [valueLoader]. */
    override suspend fun clearParameters(): Any? {
        val filterParameters = listOf(ShapeParameters.SHAPE.withValue(null), AbdomenParameters.ABDOMEN.withValue(null))
        return (valueLoader.parameterRepository as ParameterRepository).removeToolParameters(filterParameters)
    }

    /**
     * Modified means either slider differs from its default (shape 0.5, abdomen 0), whatever
     * values were loaded from the repository.
     */
    override fun hasChanges(): Boolean {
        return shapeValueState.value() != 0.5f
                || abdomenValueState.value() != 0f
    }

    /** Passes the current shape and abdomen values to [valueSaver]. */
    override suspend fun saveParameters(): Any? {
        val parameters = listOf(
            ShapeParameters.SHAPE.withValue(shapeValueState.value()),
            AbdomenParameters.ABDOMEN.withValue(abdomenValueState.value())
        )
        return (valueSaver.parameterRepository as ParameterRepository).setToolParameterValues(parameters)
    }

    /**
     * The preset runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun animatePreset(source: String, kind: PresetKind, value: Float) {
        viewModelScope.launch {
            presetRegistry.applyPreset(this@HomeViewModel, value, kind, source)
        }
    }

    /**
     * Sets the abdomen slider to [value].
     *
     * @param source Passed on to [trackValueChange].
     * @param animate Whether to run [FloatAnimations.animate] for the new value.
     * @param smooth Whether to animate the slider from its current value instead of setting it directly.
     */
    fun setAbdomenValue(source: String, value: Float, animate: Boolean = true, smooth: Boolean = false) {
        if (animate) {
            FloatAnimations.animate(animationState, value)
        }
        // Abdomen is reported through toSignedApiValue while shape uses toApiValue; keep each
        // conversion with its own slider.
        trackValueChange(BaseSliderViewModel.toSignedApiValue(value), source, null)
        if (smooth) {
            animateValue("abdomenValue", abdomenValueState.value(), value) { abdomenValueState.set(it) }
        } else {
            stopSliderAnimation("abdomenValue")
            abdomenValueState.set(value)
            // updateState runs only when the value is set directly, not on the smooth path.
            updateState()
        }
        // The store update runs on the IO pool after the tool's write before it, once the slider has
        // been set or its animation started, so it may finish after the UI shows the value.
        launchWrite {
            shapeStore.applyAbdomenValue(value)
        }
    }


    /**
     * Sets the shape slider to [value].
     *
     * @param source Passed on to [trackValueChange].
     * @param animate Whether to run [FloatAnimations.animate] for the new value.
     * @param smooth Whether to animate the slider from its current value instead of setting it directly.
     */
    fun setShapeValue(source: String, value: Float, animate: Boolean = true, smooth: Boolean = false) {
        if (animate) {
            FloatAnimations.animate(animationState, value)
        }
        trackValueChange(BaseSliderViewModel.toApiValue(value), source, null)
        if (smooth) {
            animateValue("shapeValue", shapeValueState.value(), value) { shapeValueState.set(it) }
        } else {
            stopSliderAnimation("shapeValue")
            shapeValueState.set(value)
            updateState()
        }
        launchWrite {
            shapeStore.applyShapeValue(value)
        }
    }

    /** A [kind] slider's drag ended at [value] (FloatSetter kinds 4, 5): it is stored and recorded as a history step. */
    fun applyValue(kind: ShapeKind, value: Float) {
        val step = AdjustmentSlider(kind, value, this, kind.name)
        if (kind == ShapeKind.Shape) shapeValue = value else abdomenValue = value
        viewModelScope.launch { services.suspendFlow.apply(step) }
    }

    fun trackReset(kind: PresetKind) {
        EventSource.instance._allowedEntriesMask(
            AnalyticsEvent2.Reset,
            parameters = StringFormatter.format(LoadState2.Body, kind)
        )
    }
}
