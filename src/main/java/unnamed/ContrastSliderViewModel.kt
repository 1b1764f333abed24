package unnamed

import androidx.lifecycle.viewModelScope

/**
 * ViewModel for the contrast adjustment slider.
 */
class ContrastSliderViewModel(
    scope: ProcessingScope,
    val contrastRepository: EffectController,
    val photoSource: AudioSender,
    val contrastSource: ChannelSelector,
) : AdjustmentViewModel(
    scope
) {
    @JvmField
    val contrastSlider: SliderValueState
    override val title: String
    var lastValue: Float

    init {
        // Without a stored curve value the slider starts at 0.5, the value hasChanges treats as
        // unchanged.
        val initialValue = contrastSource.getCurveValue() ?: 0.5f
        contrastSlider = SliderValueState(initialValue)
        title = "Contrast"
        lastValue = initialValue
        initializeHistogramUpdates()
    }

    override suspend fun clearParameters(): IconSource {
        // Throws ClassCastException if toolUpdater is not a ToolParameterUpdater.
        val cachedPreview = photoSource.toolUpdater as ToolParameterUpdater
        return cachedPreview.removeToolParameters(
            listOf(
                if (cachedPreview.provider.isRawPhoto()) RawCurve.toParameter(null) else ContrastEffect.CONTRAST.toParameter(null)
            )
        )
    }

    override fun restoreParameters() {
        val currentValue = contrastSource.getCurveValue() ?: 0.5f

        // Animates from the slider's current value to the stored one, then records it as
        // lastValue.
        animateSliderValue(
            "contrastSliderValue",
            contrastSlider.floatValue(),
            currentValue,
            SliderCallback(this, 1)
        )
        lastValue = currentValue
    }

    override fun hasChanges(): Boolean {
        // Exact float comparison: any value other than 0.5 counts as a change.
        return contrastSlider.floatValue() != 0.5f
    }

    override suspend fun saveParameters(): IconSource? {
        return contrastRepository.applyValue(contrastSlider.floatValue())
    }

    fun applyValue(
        sliderKey: String,
        value: Float,
        isUndo: Boolean,
        animate: Boolean = false
    ) {
        // Feedback runs only for undo.
        if (isUndo) {
            AnimationFunction.perform(
                feedbackTarget,
                value,
                0,
                null,
                CheckIconResolver(4),
                14
            )
        }
        // The display value is published before the slider itself moves.
        publishValue(AdjustmentViewModel.toDisplayValue(value), sliderKey, null)

        if (animate) {
            animateSliderValue(
                "contrastSliderValue",
                contrastSlider.floatValue(),
                value,
                SliderCallback(this, 0)
            )

        } else {
            // Without animation the slider jumps and onSliderUpdated runs at once.
            contrastSlider.setFloatValue(value)
            onSliderUpdated()
        }

        // Applying runs on the IO pool after the tool's write before it, once the slider has been
        // set or its animation started.
        launchWrite(AdjustmentApplyBlock(this, value, null, 1))
    }


    /**
     * Commits the slider value asynchronously.
     *
     * @param sliderKey The key of the slider
     * @param value The new value to commit
     */
    fun commitSliderValue(sliderKey: String, value: Float) {
        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            ContrastCommitBlock(value, 0, null, this, sliderKey),
            3
        )
    }

    companion object {
        /**
         * Moves the slider of [viewModel] to [value] under [sliderKey], animated (a reset); the
         * trailing [defaults] is the lowered call's mask of defaulted arguments.
         */
        @JvmStatic
        fun updateContrast(viewModel: ContrastSliderViewModel, sliderKey: String, value: Float, defaults: Int) =
            viewModel.applyValue(sliderKey, value, isUndo = false, animate = true)
    }
}
