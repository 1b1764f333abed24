/*
 * Backs a panel with two float sliders, light and slim, whose UI state is enabled only once face
 * detection reports a face. Initial slider values come from stored parameters, with 0 where none
 * is stored. User changes go through applyFaceLight or applyFaceSlim, which push the effect, move
 * the slider state and persist the value. The BaseSliderViewModel hooks save, clear or restore
 * both parameters together. The animation keys "faceLightValue" and "faceSlimValue" are shared, so
 * a direct set can cancel a running restore animation.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SyncViewModel(
        pk: ProcessingScope,
        featureProvider: FeatureProvider,
        val featureLabel: ImageSource,
        val faceSource: ContrastUseCase,
        val lightStore: ContrastSettings,
        val lightLoader: ContrastSettings,
        val lightProperty: ContrastSettings,
        val slimProperty: ContrastUseCase
) : BaseSliderViewModel(pk) {
    /**
     * Face detection state derived from the feature provider, held in viewModelScope and DETECTING
     * until the source emits.
     */
    @JvmField val faceDetection: DetectionStateFlow

    /** What the face panel's sliders show ([SliderUiState]): enabled once a face is detected. */
    @JvmField val faceOptions: kotlinx.coroutines.flow.StateFlow<Any?>
    @JvmField val lightState: SliderState
    @JvmField val slimState: SliderState

    /**
     * The last target chosen for each slider. restoreParameters sets it to the restored target
     * while the slider state may still be animating toward it.
     */
    var lightValue: Float
    var slimValue: Float

    init {
        // fromStored converts the raw stored number, and a missing value gives 0, so with nothing
        // stored both sliders start at 0 and hasChanges is false.
        val lightParameter = FloatSerializer.parameter
        val storedLight: Number? = (lightProperty.source as ParameterStore).getParameterValue(lightParameter)
        val light: Float? = if (storedLight != null) lightParameter.fromStored(storedLight.toFloat()) else null
        val initialLight = light ?: 0.0f

        val slimParameter = FloatSerializerAlt.parameter
        val storedSlim: Number? = (slimProperty.editor as ParameterStore).getParameterValue(slimParameter)
        val slim: Float? = if (storedSlim != null) slimParameter.fromStored(storedSlim.toFloat()) else null
        val initialSlim = slim ?: 0.0f

        val faceFeature = featureProvider.featureFlow(FeatureType.FACE)
        faceDetection = FlowUtils.stateIn(TransformFlow(faceFeature, 9), viewModelScope, SharingModes.standard, DetectionState.DETECTING)
        faceOptions = FlowUtils.stateIn(
                faceDetection.map { SliderUiState(it == DetectionState.DETECTED) }, viewModelScope, SharingModes.standard, SliderUiState(false))
        lightState = SliderState(initialLight)
        slimState = SliderState(initialSlim)
        lightValue = initialLight
        slimValue = initialSlim
        // Called last, once every field has been assigned.
        onInitialized()
    }

    override fun hasChanges(): Boolean {
        // An exact comparison with 0, so any non-zero slider, however small, counts as a change.
        return lightState.current() != 0.0f || slimState.current() != 0.0f
    }

    /**
     * Writes both current slider values in a single updateParameters call, so light and slim are
     * stored together.
     */
    override suspend fun saveParameters() = run {
        val light = lightState.current()
        val slim = slimState.current()
        val store = lightStore.source
        val parameters = listOf(
                FloatSerializer.parameter.withValue(light),
                FloatSerializerAlt.parameter.withValue(slim)
        )
        (store as ParameterStore).updateParameters(parameters)
    }

    /**
     * Writes null for both parameters in a single applyParameters call on the loader's store.
     */
    override suspend fun clearParameters() = run {
        val store = lightLoader.source
        val parameters = listOf(
                FloatSerializer.parameter.withValue(null),
                FloatSerializerAlt.parameter.withValue(null)
        )
        (store as ParameterStore).applyParameters(parameters)
    }

    override fun restoreParameters() {
        // Nothing happens unless a face is detected right now. Otherwise each slider animates from
        // its current value to its stored value, or to 0 if none is stored.
        if (faceDetection.stateSource.value == DetectionState.DETECTED) {
            val lightParameter = FloatSerializer.parameter
            val storedLight: Number? = (lightProperty.source as ParameterStore).getParameterValue(lightParameter)
            val light: Float? = if (storedLight != null) lightParameter.fromStored(storedLight.toFloat()) else null
            val lightTarget = light ?: 0.0f
            animateSlider("faceLightValue", lightState.current(), lightTarget, FaceValueSetter(this, 2))
            // Set to the target at once, without waiting for the animation to end.
            lightValue = lightTarget

            val slimParameter = FloatSerializerAlt.parameter
            val storedSlim: Number? = (slimProperty.editor as ParameterStore).getParameterValue(slimParameter)
            val slim: Float? = if (storedSlim != null) slimParameter.fromStored(storedSlim.toFloat()) else null
            val slimTarget = slim ?: 0.0f
            animateSlider(
                    "faceSlimValue",
                    slimState.current(),
                    slimTarget,
                    FaceValueSetter(this, 3)
            )
            slimValue = slimTarget
        }
    }

    fun applyLightPreset(s: String, af: FaceAdjustment, f1: Float) {
        // The preset runs as a task launched in viewModelScope, so this call returns before the
        // preset is applied.
        CoroutineBuilders.launch(viewModelScope, null, null, ViewModelTask(this, f1, af, s, null, 3), 3)
    }

    fun applyFaceLight(s: String, f1: Float, flag: Boolean = true, crossFade: Boolean = false) {
        // With flag set, the base slider is also animated to f1.
        if (flag) SliderAnimations.animate(slider, f1, 0, null, null, 30)
        // The effect gets the value after toNormalized, while lightState keeps the raw f1.
        applyEffect(BaseSliderViewModel.toNormalized(f1), s, null)
        if (crossFade) {
            // Animates under the same key that restoreParameters uses, so the two share one
            // animation slot.
            animateSlider("faceLightValue", lightState.current(), f1, FaceValueSetter(this, 0))
        } else {
            // Cancelling first keeps a running animation under this key from overwriting the value
            // set on the next line.
            stopSliderAnimation("faceLightValue")
            lightState.setValue(f1)
            notifyValuesChanged()
        }
        // The value is persisted in both branches.
        launchWrite(FaceValueSaver(this, f1, null, 0))
    }

    fun applyFaceSlim(s: String, f1: Float, flag: Boolean = true, crossFade: Boolean = false) {
        // Same sequence as applyFaceLight, but using slimState and the "faceSlimValue" key.
        if (flag) SliderAnimations.animate(slider, f1, 0, null, null, 30)
        applyEffect(BaseSliderViewModel.toNormalized(f1), s, null)
        if (crossFade) {
            animateSlider("faceSlimValue", slimState.current(), f1, FaceValueSetter(this, 1))
        } else {
            stopSliderAnimation("faceSlimValue")
            slimState.setValue(f1)
            notifyValuesChanged()
        }
        launchWrite(FaceValueSaver(this, f1, null, 1))
    }

    /** A slim drag ended at [value] (FloatSetterAction kinds 4 to 7): it is recorded as a history step and the changed state re-read. */
    fun applyValue(value: Float) {
        val step = AdjustmentSlider(FaceKind.SLIM, value, this, toolLabel(EditSection.Face, FaceKind.SLIM))
        // slimValue is updated right away, while the history step is applied later in
        // viewModelScope.
        slimValue = value
        viewModelScope.launch { services.suspendFlow.apply(step) }
        notifyValuesChanged()
    }

    fun trackFaceReset(af: FaceAdjustment) {
        // Reports a Reset event on the current screen, labelled from the face section and the
        // given adjustment.
        AnalyticsReporter.trackEvent(analyticsContext.screen, AnalyticsEvent2.Reset, null, ResultUtils.formatEnumLabel(LoadState2.Face, af), null, 10)
    }

    companion object {
        /** [applyFaceLight] as the panel's reset calls it: the flag (bit 4 of mask) left at its default. */
        @JvmStatic
        fun setFaceLightValue(viewModel: SyncViewModel, s: String, f1: Float, mask: Int) = viewModel.applyFaceLight(s, f1)

        /** [applyFaceSlim] as the panel's reset calls it: the flag (bit 4 of mask) left at its default. */
        @JvmStatic
        fun setFaceSlimValue(viewModel: SyncViewModel, s: String, f1: Float, mask: Int) = viewModel.applyFaceSlim(s, f1)
    }
}
