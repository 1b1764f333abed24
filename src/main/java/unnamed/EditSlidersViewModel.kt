/*
 * Backs five tone sliders with a SliderState each, read by the UI, plus a Float mirror that
 * SliderCallback codes update through setSliderValue. The constructor and restoreParameters seed
 * every slider from its store or tool parameter, with 0.5 as the neutral default that hasChanges
 * tests against. Each setter notifies, updates or animates its state, and then saves on
 * IoDispatcher2.instance through SaveSliderBlock. saveParameters and clearParameters write or
 * remove all five tool parameters in one call, picking the raw-photo or the standard parameter set
 * from the photo type.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class EditSlidersViewModel(
    coroutineScope: ProcessingScope,
    val appSettings: AudioSender,
    val exposureSource: ChannelSelector,
    val highlightsSource: SettingsStore2,
    val whitesSource: AudioSender,
    val shadowsSource: ChannelSelector,
    val blacksSource: SettingsStore2,
    val editSource: ChannelSelector,
    val exposureStore: AudioSender,
    val highlightsStore: EffectController,
    val whitesStore: SettingsStore2,
    val shadowsStore: SettingsStore2,
    val blacksStore: SettingsStore2
) : AdjustmentViewModel(coroutineScope) {

    /**
     * These states hold the values the UI shows, while the Float fields below hold the target most
     * recently set by init, restoreParameters or setSliderValue.
     */
    val exposureState: SliderState
    val highlightsState: SliderState
    val whitesState: SliderState
    val shadowsState: SliderState
    val blacksState: SliderState
    var exposureValue: Float
    var highlightsValue: Float
    var whitesValue: Float
    var shadowsValue: Float
    var blacksValue: Float

    /** The light panel's state (ToneSlidersKt): its sliders take input. */
    @JvmField val stateFlow = kotlinx.coroutines.flow.MutableStateFlow(SlidersUiState(true))

    init {
        // Every slider falls back to 0.5 when its source has no value, which is the same point
        // hasChanges treats as unchanged.
        val maxValF = exposureStore.currentValue ?: 0.5f
        val highlightsValF = highlightsStore.readValue() ?: 0.5f
        // The holder cast throws ClassCastException when the holder is not a ToolParameterUpdater;
        // a raw reading is converted through the parameter's toValue before use, and a missing one
        // yields 0.5.
        val whitesRawValue = (whitesStore.holder as ToolParameterUpdater).getToolParamValue(BlacksEffect.parameter)
        val whitesParamValue = if (whitesRawValue != null) {
            BlacksEffect.parameter.toValue(whitesRawValue.toFloat())
        } else {
            null
        }
        val whitesValF = whitesParamValue ?: 0.5f
        val shadowsVal = shadowsStore.loadValue() ?: 0.5f
        val shadowsRawValue = (blacksStore.holder as ToolParameterUpdater).getToolParamValue(ShadowsEffect.parameter)
        val shadowsParamValue = if (shadowsRawValue != null) {
            ShadowsEffect.parameter.toValue(shadowsRawValue.toFloat())
        } else {
            null
        }
        val shadowsValF = shadowsParamValue ?: 0.5f

        // Every val must be assigned before loadStoredValues runs, so that call stays last in the
        // init block.
        exposureState = SliderState(maxValF)
        highlightsState = SliderState(highlightsValF)
        whitesState = SliderState(whitesValF)
        shadowsState = SliderState(shadowsVal)
        blacksState = SliderState(shadowsValF)
        exposureValue = maxValF
        highlightsValue = highlightsValF
        whitesValue = whitesValF
        shadowsValue = shadowsVal
        blacksValue = shadowsValF
        loadStoredValues()
    }

    /**
     * Removes five tool parameters in one call by pairing each with null. The shadows and blacks
     * entries are the same in both branches, and only the first three depend on isRawPhoto. The
     * result is whatever removeToolParameters returns.
     */
    override suspend fun clearParameters(): Any? {
        val holder = exposureSource.source
        val resolvedFloat = holder as ToolParameterUpdater
        val toolParams = if (resolvedFloat.provider.isRawPhoto()) {
            CollectionsHelper.listOf(arrayOf(
                ExposureRawEffect.parameter.withValue(null),
                RawPhotoMapping.parameter.withValue(null),
                WhitesRawEffect.parameter.withValue(null),
                ShadowsEffect.parameter.withValue(null),
                BlacksEffect.parameter.withValue(null)))
        } else {
            CollectionsHelper.listOf(arrayOf(
                ExposureEffect.EXPOSURE_EFFECT.withValue(null),
                StandardMapping.parameter.withValue(null),
                WhitesEffect.parameter.withValue(null),
                ShadowsEffect.parameter.withValue(null),
                BlacksEffect.parameter.withValue(null)))
        }
        return resolvedFloat.removeToolParameters(toolParams)
    }

    /**
     * Animates each slider from its current state value to the stored value, using 0.5 when none
     * is stored. Each animation has its own key and SliderCallback code. The Float mirror is set
     * to the target at once rather than when the animation ends.
     */
    override fun restoreParameters() {
        val maxAnimVal = exposureStore.currentValue
        val targetMax = maxAnimVal ?: 0.5f
        animateSliderValue("exposureSliderValue", exposureState.value, targetMax, SliderCallback(this, 13))
        exposureValue = targetMax
        val highlightsTarget = highlightsStore.readValue() ?: 0.5f
        animateSliderValue("highlightsSliderValue", highlightsState.value, highlightsTarget, SliderCallback(this, 1))
        highlightsValue = highlightsTarget
        val whitesRawValue = (whitesStore.holder as ToolParameterUpdater).getToolParamValue(BlacksEffect.parameter)
        val whitesParamTarget = if (whitesRawValue != null) {
            BlacksEffect.parameter.toValue(whitesRawValue.toFloat())
        } else {
            null
        }
        val whitesTarget = whitesParamTarget ?: 0.5f
        animateSliderValue("whitesSliderValue", whitesState.value, whitesTarget, SliderCallback(this, 2))
        whitesValue = whitesTarget
        val shadowsValAnim = shadowsStore.loadValue()
        val shadowsTarget = shadowsValAnim ?: 0.5f
        animateSliderValue("shadowsSliderValue", shadowsState.value, shadowsTarget, SliderCallback(this, 3))
        shadowsValue = shadowsTarget
        val shadowsRawValue = (blacksStore.holder as ToolParameterUpdater).getToolParamValue(ShadowsEffect.parameter)
        val blacksParamTarget = if (shadowsRawValue != null) {
            ShadowsEffect.parameter.toValue(shadowsRawValue.toFloat())
        } else {
            null
        }
        val blacksTarget = blacksParamTarget ?: 0.5f
        animateSliderValue("blacksSliderValue", blacksState.value, blacksTarget, SliderCallback(this, 4))
        blacksValue = blacksTarget
    }

    /**
     * The comparison is exact, so exposure at 0.5 with blacks at 0.52 gives true, and even
     * 0.5000001 counts as a change.
     */
    override fun hasChanges(): Boolean {
        return exposureState.value != 0.5f ||
                highlightsState.value != 0.5f ||
                whitesState.value != 0.5f ||
                shadowsState.value != 0.5f ||
                blacksState.value != 0.5f
    }

    /**
     * All five state values are read before the list is built and are written with a single
     * setToolParameterValues call. The branch depends on isRawPhoto of appSettings.holder's
     * provider, and each value goes to the parameter in the same position in the list below.
     */
    override suspend fun saveParameters(): Any? {
        val exposureParam = exposureState.value
        val highlightsParam = highlightsState.value
        val shadowsParam = shadowsState.value
        val blacksParam = blacksState.value
        val whitesParam = whitesState.value
        val holder = appSettings.holder
        val resolvedFloat = holder as ToolParameterUpdater
        val toolParams = if (resolvedFloat.provider.isRawPhoto()) {
            CollectionsHelper.listOf(arrayOf(
                ExposureRawEffect.parameter.withValue(exposureParam),
                RawPhotoMapping.parameter.withValue(highlightsParam),
                WhitesRawEffect.parameter.withValue(shadowsParam),
                ShadowsEffect.parameter.withValue(blacksParam),
                BlacksEffect.parameter.withValue(whitesParam)))
        } else {
            CollectionsHelper.listOf(arrayOf(
                ExposureEffect.EXPOSURE_EFFECT.withValue(exposureParam),
                StandardMapping.parameter.withValue(highlightsParam),
                WhitesEffect.parameter.withValue(shadowsParam),
                ShadowsEffect.parameter.withValue(blacksParam),
                BlacksEffect.parameter.withValue(whitesParam)))
        }
        return resolvedFloat.setToolParameterValues(toolParams)
    }

    /**
     * Launches DispatchSliderChangeBlock in viewModelScope, so the change is applied after this
     * method returns, not during the call.
     */
    fun dispatchSliderChange(groupKey: String, kind: SliderKind, value: Float) {
        CommonUtils2.launchCoroutineWithDefaults(
            viewModelScope,
            block = DispatchSliderChangeBlock(this, value, kind, groupKey,
                null,
                6))
    }

    /**
     * Each setter follows this order: optionally animate the animator toward the value, notify
     * with the converted slider value, then either animate the state (suppressHistory true) or set
     * it directly and call refresh, and finally save through SaveSliderBlock. When suppressHistory
     * is true, refresh is not called here. Blacks saves with code 0.
     */
    fun setBlacks(groupKey: String, value: Float, animate: Boolean = true, suppressHistory: Boolean = false) {
        if (animate) {
            AnimationFunction.animate(animator, value, 5, callback = SliderCallback(this, 9))
        }
        notifyChanged(AdjustmentViewModel.toSliderValue(value), groupKey, null)
        if (suppressHistory) {
            animateSliderValue("blacksSliderValue", blacksState.value, value, SliderCallback(this, 10))
        } else {
            blacksState.setValue(value)
            refresh()
        }
        CommonUtils2.launchCoroutineWithDefaults(
            viewModelScope, IoDispatcher2.instance,
            block = SaveSliderBlock(this, value,
                null,
                0))
    }

    companion object {
        /**
         * Maps SliderKind ordinals 0 to 4 onto the five Float mirrors, and any other ordinal goes
         * to Errors2.fail, so a new SliderKind entry needs its own branch here.
         */
        fun setSliderValue(viewModel: EditSlidersViewModel, value: Float, kind: SliderKind) {
            when (kind.ordinal) {
                0 -> viewModel.exposureValue = value
                1 -> viewModel.highlightsValue = value
                2 -> viewModel.whitesValue = value
                3 -> viewModel.shadowsValue = value
                4 -> viewModel.blacksValue = value
                else -> Errors2.fail()
            }
        }
    }

    /**
     * Unlike the other setters, this animator call passes no callback. Exposure saves with code 1.
     */
    fun setExposure(groupKey: String, value: Float, animate: Boolean = true, suppressHistory: Boolean = false) {
        if (animate) {
            AnimationFunction.animate(
                animator,
                value,
                5)
        }
        notifyChanged(AdjustmentViewModel.toSliderValue(value), groupKey, null)
        val state = exposureState
        if (suppressHistory) {
            animateSliderValue("exposureSliderValue", state.value, value, SliderCallback(this, 8))
        } else {
            state.setValue(value)
            refresh()
        }
        CommonUtils2.launchCoroutineWithDefaults(
            viewModelScope, IoDispatcher2.instance,
            block = SaveSliderBlock(this, value,
                null,
                1))
    }

    /**
     * Same order of steps as setBlacks; highlights saves with code 2.
     */
    fun setHighlights(groupKey: String, value: Float, animate: Boolean = true, suppressHistory: Boolean = false) {
        if (animate) {
            AnimationFunction.animate(animator, value, 5, callback = SliderCallback(this, 6))
        }
        notifyChanged(AdjustmentViewModel.toSliderValue(value), groupKey, null)
        val state = highlightsState
        if (suppressHistory) {
            animateSliderValue("highlightsSliderValue", state.value, value, SliderCallback(this, 7))
        } else {
            state.setValue(value)
            refresh()
        }
        CommonUtils2.launchCoroutineWithDefaults(
            viewModelScope, IoDispatcher2.instance,
            block = SaveSliderBlock(this, value,
                null,
                2))
    }

    /**
     * Same order of steps as setBlacks; shadows saves with code 3.
     */
    fun setShadows(groupKey: String, value: Float, animate: Boolean = true, suppressHistory: Boolean = false) {
        if (animate) {
            AnimationFunction.animate(animator, value, 5, callback = SliderCallback(this, 11))
        }
        notifyChanged(AdjustmentViewModel.toSliderValue(value), groupKey, null)
        if (suppressHistory) {
            animateSliderValue("shadowsSliderValue", shadowsState.value, value, SliderCallback(this, 12))
        } else {
            shadowsState.setValue(value)
            refresh()
        }
        CommonUtils2.launchCoroutineWithDefaults(
            viewModelScope, IoDispatcher2.instance,
            block = SaveSliderBlock(this, value,
                null,
                3))
    }

    /**
     * Same order of steps as setBlacks; whites saves with code 4.
     */
    fun setWhites(groupKey: String, value: Float, animate: Boolean = true, suppressHistory: Boolean = false) {
        if (animate) {
            AnimationFunction.animate(animator, value, 5, callback = SliderCallback(this, 0))
        }
        notifyChanged(AdjustmentViewModel.toSliderValue(value), groupKey, null)
        if (suppressHistory) {
            animateSliderValue("whitesSliderValue", whitesState.value, value, SliderCallback(this, 5))
        } else {
            whitesState.setValue(value)
            refresh()
        }
        CommonUtils2.launchCoroutineWithDefaults(
            viewModelScope, IoDispatcher2.instance,
            block = SaveSliderBlock(this, value,
                null,
                4))
    }

    /**
     * Only reports a Reset analytics event labelled from LoadState2.Light and kind; no slider
     * value changes here.
     */
    fun resetAdjustment(kind: SliderKind) {
        AnalyticsReporter.trackEvent(
            analytics,
            AnalyticsEvent2.Reset, null,
            CommonUtils.formatEnumLabel(LoadState2.Light, kind),
            null, 10)
    }
}
