/*
 * Holds the portrait blur tool's blur amount, focus distance and bokeh shape, reading them from
 * saved settings at construction and writing them back on save. Each value is kept three ways in
 * PortraitBokehUIState: a plain value, a Compose mutable state that the sliders and pager bind to,
 * and a history value that the undo entries update. The setters here and in the companion change
 * the mutable state, show a hint or message, call onParametersChanged and launch a coroutine on
 * viewModelScope. restoreParameters animates back to the saved values, and silentShapeChange stops
 * the message that a shape change would otherwise show.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BokehViewModel(
    processingScope: ProcessingScope,
    val focusDistanceSettings: EffectController,
    val blurAmountSettingsField: AudioSender,
    val blurAmountParamField: AudioSender,
    val blurAmountSettingField: AudioSender,
    val focusDistanceSettingField: EffectController,
    val shapeSettingField: AudioSender,
    val focusDistanceParamField: EffectController,
    val shapeParamField: AudioSender,
    val resourcesField: CropRatioSource
) : AdjustmentViewModel(processingScope) {

    // When set, a shape change shows no message
    var silentShapeChange = false

    /**
     * mutableState is the flow the companion's update calls write through, and init assigns the
     * same instance to state, so reads of either see one value.
     */
    val mutableState: MutableStateFlow<PortraitBokehUIState>
    val state: MutableStateFlow<PortraitBokehUIState>
    /**
     * Created in init with no replay, so a collector only gets events emitted after it subscribes.
     */
    val events: MutableSharedFlow<Any>

    /** The flag under the name the pager's scroll clears it by, once it has moved to a restored shape. */
    var isLoading: Boolean
        get() = silentShapeChange
        set(value) {
            silentShapeChange = value
        }

    /** Whether the photo's depth is there for the focus distance, and whether the engine is applying the tool. */
    @JvmField val uiState = MutableStateFlow(BokehUiState())

    /**
     * Each saved value falls back when the editor has none: blur to 0.0, focus distance to 0.5 and
     * shape to ShapeType.DEFAULT.
     */
    init {
        val blurParam = BlurAmountParameter.param
        // The stored number goes back through the parameter's toValue before it is used as the
        // slider's value.
        val blurAmount = (blurAmountSettingField.editor as ParameterAccessor).read(blurParam)
            ?.let { blurParam.toValue(it.toFloat()) } ?: 0.0f

        val focusParam = FocusDistanceParameter.param
        val focusDist = (focusDistanceSettingField.editor as ParameterAccessor).read(focusParam)
            ?.let { focusParam.toValue(it.toFloat()) } ?: 0.5f

        val rawShape = shapeSettingField.readPattern()
        val shapeType = if (rawShape != null) ShapeType.fromPattern(rawShape) else ShapeType.DEFAULT

        val blurSlider = mutableStateOf<Any?>(blurAmount)
        val focusSlider = mutableStateOf<Any?>(focusDist)
        val shapeBot = mutableStateOf<Any?>(shapeType)

        // The same three values seed the plain fields, the slider and pager states, and the
        // history fields, so undo starts from what was loaded.
        val initial = PortraitBokehUIState(
            blurAmount, focusDist, shapeType,
            blurSlider, focusSlider, shapeBot,
            blurAmount, focusDist, shapeType
        )

        mutableState = MutableStateFlow(initial)
        state = mutableState

        events = MutableSharedFlow(0)
        // refresh runs only after both flows have been assigned.
        refresh()
    }

    /**
     * Writes a null entry for each of the three parameters that saveParameters writes, all in one
     * call through the editor.
     */
    override suspend fun clearParameters(): Any? {
        return (focusDistanceParamField.editor as ParameterAccessor).clear(
            CollectionsHelper.listOf(
                arrayOf(
                    BlurAmountParameter.param.entry(null),
                    FocusDistanceParameter.param.entry(null),
                    EffectParameter(LaBlur.param.key, LaBlur.param.name, null)
                )
            )
        )
    }

    /**
     * Animates the blur amount and focus distance from their current state to the saved values,
     * using the same defaults as init. The saved shape is handed to ShapeLambda on viewModelScope,
     * and onParametersChanged runs at once, before the animations finish.
     */
    override fun restoreParameters() {
        val current = state.value

        val blurParam = BlurAmountParameter.param
        val bAmt = (blurAmountSettingField.editor as ParameterAccessor).read(blurParam)
            ?.let { blurParam.toValue(it.toFloat()) } ?: 0.0f
        animateParameter("blurAmountValue", current.blurAmount, bAmt, NumberSetter(current, 1))

        val focusParam = FocusDistanceParameter.param
        val fAmt = (focusDistanceSettingField.editor as ParameterAccessor).read(focusParam)
            ?.let { focusParam.toValue(it.toFloat()) } ?: 0.5f
        animateParameter("focusDistanceValue", (current.focusDistanceState.value as Number).toFloat(), fAmt, NumberSetter(current, 2))

        val rawShape = shapeSettingField.readPattern()
        val sType = if (rawShape != null) ShapeType.fromPattern(rawShape) else ShapeType.DEFAULT
        CommonUtils2.launchCoroutineWithDefaults(viewModelScope, null, null, ShapeLambda(this, sType, current, null, 21), 3)

        onParametersChanged()
    }

    /**
     * Only a non-zero blur amount counts as a change, so a moved focus distance or a new shape
     * with blur at 0.0 reports none.
     */
    override fun hasChanges(): Boolean = state.value.blurAmount != 0.0f

    /**
     * Writes the latest state values as one list. The shape is stored as its pattern's value.
     */
    override suspend fun saveParameters(): Any? {
        val s = state.value
        val bv = s.blurAmount
        val fv = (s.focusDistanceState.value as Number).toFloat()
        val sv = (s.shapeState.value as ShapeType).pattern.value

        return (shapeParamField.editor as ParameterAccessor).write(
            CollectionsHelper.listOf(
                arrayOf(
                    BlurAmountParameter.param.entry(bv),
                    FocusDistanceParameter.param.entry(fv),
                    EffectParameter(LaBlur.param.key, LaBlur.param.name, sv)
                )
            )
        )
    }

    /**
     * The update runs in ModeLambda on viewModelScope, so this returns before the saved parameter
     * changes.
     */
    fun updateSavedParameter(parameter: BlurParameter) {
        CommonUtils2.launchCoroutineWithDefaults(
            viewModelScope, null, null,
            ModeLambda(this, parameter, null), 3
        )
    }

    /** The blur's mode, as the focus and distance taps set it. */
    val mode = MutableStateFlow(BlurMode.FOCUS)

    fun setMode(value: BlurMode) {
        mode.value = value
    }

    fun setSelectedMode(value: BlurMode) = setMode(value)

    /**
     * animateSlider moves the slider through valueAnimator. animateState chooses between animating
     * focusDistanceState from its old value and setting it at once followed by
     * onParametersChanged. The hint with formatDistance of the new value is shown either way.
     */
    fun setFocusDistance(value: Float, animateSlider: Boolean, animateState: Boolean) {
        if (animateSlider) {
            val handler = FocusLambda(this, 1)
            ValueAnimations.animateValue(valueAnimator, value, 0, null, handler, 14)
        }

        val label = StringResolverCallback(R.string.bokeh_focus_distance)
            .resolve(resourcesField.context)

        val percent = AdjustmentViewModel.formatDistance(value)
        showValueHint(percent, label, null)

        val current = state.value
        val old = (current.focusDistanceState.value as Number).toFloat()

        if (animateState) {
            animateParameter("apertureValue", old, value, NumberSetter(current, 0))
        } else {
            current.focusDistanceState.value = value
            onParametersChanged()
        }

        // Runs after the state is set or its animation has started, passing the new value with
        // case 1, while setShapeTypeState passes case 0 for the blur amount.
        CommonUtils2.launchCoroutineWithDefaults(
            viewModelScope, null, null,
            PortraitBokehUIStateLambda(this, value, null, 1), 3
        )
    }

    /**
     * Both setMode overloads take a Float. The one with Int flags sets the live blur amount, and
     * the one with a BlurParameter sets only a history field.
     */
    companion object {
        // The two statics below under the name the undo entries call them by.

        @JvmStatic
        fun setMode(viewModel: BokehViewModel, value: Float, flags: Int) = setShapeTypeState(viewModel, value, flags)

        @JvmStatic
        fun setMode(viewModel: BokehViewModel, value: Float, parameter: BlurParameter) = applyModeState(viewModel, value, parameter)

        /**
         * Touches only the history field of the named parameter and leaves the live states alone.
         * A value that ShapeType.fromValue maps to no shape is stored as ShapeType.DEFAULT.
         */
        @JvmStatic
        fun applyModeState(viewModel: BokehViewModel, value: Float, parameter: BlurParameter) {
            viewModel.mutableState.update {
                when (parameter) {
                    BlurParameter.AMOUNT -> it.copy(blurAmountHistoryValue = value)
                    BlurParameter.FOCUS_DISTANCE -> it.copy(focusDistanceHistoryValue = value)
                    BlurParameter.SHAPE -> {
                        val newShape = ShapeType.fromValue(value) ?: ShapeType.DEFAULT
                        it.copy(shapeTypeHistoryValue = newShape)
                    }
                }
            }
        }

        /**
         * Sets the blur amount. Flag bit 2 animates the slider, so flags 2 or 3 animate and 0 or 1
         * do not. The hint, blurAmountState, onParametersChanged and the case-0 coroutine then
         * follow in the same order as in setFocusDistance.
         */
        @JvmStatic
        fun setShapeTypeState(viewModel: BokehViewModel, value: Float, flags: Int) {
            if ((flags and 2) != 0) ValueAnimations.animateValue(viewModel.valueAnimator, value, 0, null, null, 30)
            val label = StringResolverCallback(R.string.bokeh_blur)
                .resolve(viewModel.resourcesField.context)
            viewModel.showValueHint(AdjustmentViewModel.formatAmount(value), label, null)
            val current = viewModel.state.value
            // The current amount is read before the new one is stored
            current.blurAmount
            current.blurAmountState.value = value
            viewModel.onParametersChanged()
            CommonUtils2.launchCoroutineWithDefaults(viewModel.viewModelScope, null, null, PortraitBokehUIStateLambda(viewModel, value, null, 0), 3)
        }

        /**
         * Sound and haptic feedback play on every call, but the message naming the shape through
         * its titleRes is skipped while silentShapeChange is set.
         */
        @JvmStatic
        fun setShapeType(viewModel: BokehViewModel, shapeType: ShapeType) {
            val resources = viewModel.resourcesField
            // The selection sound of the tools' item pickers (filters, skies), as the shape pager is one.
            viewModel.playSound(FilterSkySelectSound)
            viewModel.services.haptics.perform(HapticType.LIGHT)
            if (!viewModel.silentShapeChange) {
                val context = resources.context
                val t1 = StringResolverCallback(shapeType.titleRes)
                    .resolve(context)
                viewModel.showMessage(StringResolverCallback(R.string.bokeh_shape_pattern, listOf(t1))
                    .resolve(context))
            }
            // The shape state is set before onParametersChanged and the coroutine, so both see the
            // new shape.
            viewModel.state.value.shapeState.value = shapeType
            viewModel.onParametersChanged()
            CommonUtils2.launchCoroutineWithDefaults(viewModel.viewModelScope, null, null, ShapeLambda(viewModel, shapeType, null, 15), 3)
        }
    }
}
