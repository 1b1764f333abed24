/*
 * Backs four detail sliders, small, medium, large and sharpen, and keeps each value twice: as a
 * SliderState the UI observes and as a plain float field written through setSliderValueForTab.
 * Values are read from settings backends at construction and again by restoreParameters, with 0.5
 * as the fallback for the three detail levels and 0.0 for sharpen. The update methods log each
 * change, move the slider by animation or at once, and store the value on a background coroutine.
 * saveParameters writes the current states, clearParameters writes nulls, and enabledState gates
 * input during restore animations.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SliderViewModel(
    processingScope: ProcessingScope,
    val settingsSource: SettingsStore2,
    val readKey: ContrastUseCase,
    val writeKey: ContrastUseCase,
    val contextSource: ContrastSettings,
    val styleKey: ContrastUseCase,
    val trackKey: ContrastUseCase,
    val defaultsSource: ContrastSettings,
    val valueSource: ImageSource,
    val sliderSource: SettingsStore2,
    val sharpenSource: ContrastUseCase
) : BaseSliderViewModel(processingScope) {
    val smallSliderState: SliderState
    val mediumSliderState: SliderState
    val largeSliderState: SliderState
    val sharpenSliderState: SliderState

    var smallValue = 0f
    var mediumValue = 0f
    var largeValue = 0f
    var sharpenValue = 0f

    /**
     * Starts enabled, and only holdWhileMoving changes it.
     */
    private val enabledFlow = MutableStateFlow(EnabledState(true))

    /** Whether the detail sliders take input: not while they move back to their stored values. */
    val enabledState: StateFlow<EnabledState> = enabledFlow

    companion object {
        /**
         * Writes f into the float field matching level; init and restoreParameters call it right
         * after setting or animating the matching slider.
         */
        fun setSliderValueForTab(j: SliderViewModel, f: Float, level: DetailLevel) {
            when (level) {
                DetailLevel.SMALL -> j.smallValue = f
                DetailLevel.MEDIUM -> j.mediumValue = f
                DetailLevel.LARGE -> j.largeValue = f
                DetailLevel.SHARPEN -> j.sharpenValue = f
            }
        }
    }

    init {
        // A null from readNumber falls back to the default; for example, with no small value read,
        // smallSliderState starts at 0.5.
        val smallValue =
            (defaultsSource.source as SettingsBackend).readNumber(SmallDetailPreference.key)?.let {
                SmallDetailPreference.key.decode(it.toFloat())
            } ?: 0.5f
        val mediumValue =
            (valueSource.store as SettingsBackend).readNumber(MediumDetailPreference.key)?.let {
                MediumDetailPreference.key.decode(it.toFloat())
            } ?: 0.5f
        val largeValue =
            (sliderSource.store as SettingsBackend).readNumber(LargeDetailPreference.key)?.let {
                LargeDetailPreference.key.decode(it.toFloat())
            } ?: 0.5f
        val sharpenValue =
            (sharpenSource.store as SettingsBackend).readNumber(SharpenPreference.key)?.let {
                SharpenPreference.key.decode(it.toFloat())
            } ?: 0.0f
        smallSliderState = SliderState(smallValue)
        mediumSliderState = SliderState(mediumValue)
        largeSliderState = SliderState(largeValue)
        sharpenSliderState = SliderState(sharpenValue)
        setSliderValueForTab(this, smallValue, DetailLevel.SMALL)
        setSliderValueForTab(this, mediumValue, DetailLevel.MEDIUM)
        setSliderValueForTab(this, largeValue, DetailLevel.LARGE)
        setSliderValueForTab(this, sharpenValue, DetailLevel.SHARPEN)
        // onInitialized runs last, after every slider state and float field is set.
        onInitialized()
    }

    /**
     * Writes a null value for each of the four keys through one applyEntries call on readKey's
     * store.
     */
    override suspend fun clearParameters(): Any? {
        val keys = ListHelpers.of(
            arrayOf(
                SmallDetailPreference.key.withValue(null),
                MediumDetailPreference.key.withValue(null),
                LargeDetailPreference.key.withValue(null),
                SharpenPreference.key.withValue(null)
            )
        )
        return (readKey.store as SettingsBackend).applyEntries(keys)
    }

    /**
     * Each slider animates from its current position to the value read from settings, using the
     * same fallbacks as init. Its float field is set to the target at once, before the animation
     * ends, and input is then held until the animations finish.
     */
    override fun restoreParameters() {
        val smallValue =
            (defaultsSource.source as SettingsBackend).readNumber(SmallDetailPreference.key)?.let {
                SmallDetailPreference.key.decode(it.toFloat())
            } ?: 0.5f
        animateSliderValue("smallSliderValue", smallSliderState.current(), smallValue, SliderUpdateCallback(this, 4))
        setSliderValueForTab(this, smallValue, DetailLevel.SMALL)
        val mediumValue =
            (valueSource.store as SettingsBackend).readNumber(MediumDetailPreference.key)?.let {
                MediumDetailPreference.key.decode(it.toFloat())
            } ?: 0.5f
        animateSliderValue("mediumSliderValue", mediumSliderState.current(), mediumValue, SliderUpdateCallback(this, 5))
        setSliderValueForTab(this, mediumValue, DetailLevel.MEDIUM)
        val largeValue =
            (sliderSource.store as SettingsBackend).readNumber(LargeDetailPreference.key)?.let {
                LargeDetailPreference.key.decode(it.toFloat())
            } ?: 0.5f
        animateSliderValue("largeSliderValue", largeSliderState.current(), largeValue, SliderUpdateCallback(this, 6))
        setSliderValueForTab(this, largeValue, DetailLevel.LARGE)
        val sharpenValue =
            (sharpenSource.store as SettingsBackend).readNumber(SharpenPreference.key)
                ?.let { SharpenPreference.key.decode(it.toFloat()) } ?: 0.0f
        animateSliderValue("sharpenSliderValue", sharpenSliderState.current(), sharpenValue, SliderUpdateCallback(this, 7))
        setSliderValueForTab(this, sharpenValue, DetailLevel.SHARPEN)
        holdWhileMoving()
    }

    /** Takes no slider input until the slider animations now running have all ended. */
    private fun holdWhileMoving() {
        // Snapshot of the jobs pending at this moment; jobs started later are not waited for.
        val moving = pendingJobs.values.toList()
        if (moving.isEmpty()) return
        enabledFlow.value = EnabledState(false)
        // Each job checks the whole snapshot when it completes, so the last one to finish
        // re-enables input; a job that is already complete runs its handler at once.
        moving.forEach { job ->
            job.invokeOnCompletion { if (moving.all { it.isCompleted }) enabledFlow.value = EnabledState(true) }
        }
    }

    /**
     * Compares against the fallback values, not against stored ones: a slider stored at 0.7 and
     * shown at 0.7 still counts as changed. Exact float equality is used.
     */
    override fun hasChanges(): Boolean =
        smallSliderState.current() != 0.5f || mediumSliderState.current() != 0.5f || largeSliderState.current() != 0.5f || sharpenSliderState.current() != 0.0f

    /**
     * Reads the four current slider states and writes them in one writeEntries call on
     * settingsSource's store.
     */
    override suspend fun saveParameters(): Any? {
        val smallValue = smallSliderState.current()
        val mediumValue = mediumSliderState.current()
        val largeValue = largeSliderState.current()
        val sharpenValue = sharpenSliderState.current()
        val items = ListHelpers.of(
            arrayOf(
                SmallDetailPreference.key.withValue(smallValue),
                MediumDetailPreference.key.withValue(mediumValue),
                LargeDetailPreference.key.withValue(largeValue),
                SharpenPreference.key.withValue(sharpenValue)
            )
        )
        return (settingsSource.store as SettingsBackend).writeEntries(items)
    }

    fun updateSliderValue(key: String, level: DetailLevel, value: Float) {
        // Launched on viewModelScope, so the update is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            updateSliderValueAsync(this@SliderViewModel, value, level, key)
        }
    }

    /**
     * When commit is true, the large slider animates to value; when false, it is set at once and
     * persist is called. Either way the value is also stored on the background dispatcher.
     * updateMediumSlider and updateSmallSlider follow the same pattern.
     */
    fun updateLargeSlider(key: String, value: Float, animate: Boolean, commit: Boolean) {
        if (animate) {
            // Runs only when animate is true and does not change how the slider state is updated.
            AnimationFunctions.animate(this.feedback, value, 0, null, null, 30)
        }
        logChange(BaseSliderViewModel.formatCenteredValue(value), key, null)
        if (commit) {
            // The numbers passed to SliderUpdateCallback and storeSliderValueAsync do not follow
            // the same order: large uses 0 and 0, medium 1 and 1, sharpen 3 and 2, and small 2 and
            // 3.
            animateSliderValue("largeSliderValue", largeSliderState.current(), value, SliderUpdateCallback(this, 0))
        } else {
            largeSliderState.update(value)
            persist()
        }
        viewModelScope.launch(AppDispatchers.background) {
            storeSliderValueAsync(this@SliderViewModel, value, 0)
        }
    }

    fun updateMediumSlider(key: String, value: Float, animate: Boolean, commit: Boolean) {
        if (animate) {
            AnimationFunctions.animate(this.feedback, value, 0, null, null, 30)
        }
        logChange(BaseSliderViewModel.formatCenteredValue(value), key, null)
        if (commit) {
            animateSliderValue("mediumSliderValue", mediumSliderState.current(), value, SliderUpdateCallback(this, 1))
        } else {
            mediumSliderState.update(value)
            persist()
        }
        viewModelScope.launch(AppDispatchers.background) {
            storeSliderValueAsync(this@SliderViewModel, value, 1)
        }
    }

    /**
     * Differs from the other three only in logging through formatValue instead of
     * formatCenteredValue, and in the arguments given to the feedback animation.
     */
    fun updateSharpenSlider(key: String, value: Float, animate: Boolean, commit: Boolean) {
        if (animate) {
            AnimationFunctions.animate(this.feedback, value, 10, null, null, 28)
        }
        logChange(BaseSliderViewModel.formatValue(value), key, null)
        if (commit) {
            animateSliderValue("sharpenSliderValue", sharpenSliderState.current(), value, SliderUpdateCallback(this, 3))
        } else {
            sharpenSliderState.update(value)
            persist()
        }
        viewModelScope.launch(AppDispatchers.background) {
            storeSliderValueAsync(this@SliderViewModel, value, 2)
        }
    }

    fun updateSmallSlider(key: String, value: Float, animate: Boolean, commit: Boolean) {
        if (animate) {
            AnimationFunctions.animate(this.feedback, value, 0, null, null, 30)
        }
        logChange(BaseSliderViewModel.formatCenteredValue(value), key, null)
        if (commit) {
            animateSliderValue("smallSliderValue", smallSliderState.current(), value, SliderUpdateCallback(this, 2))
        } else {
            smallSliderState.update(value)
            persist()
        }
        viewModelScope.launch(AppDispatchers.background) {
            storeSliderValueAsync(this@SliderViewModel, value, 3)
        }
    }

    /**
     * Reports a Reset session event whose label is built from LoadState2.Details and the given
     * level.
     */
    fun logReset(level: DetailLevel) {
        AnalyticsReporter.trackEvent(
            analytics.reporter,
            SessionEvent.Reset,
            null,
            CollectionsHelper.formatEnumLabel(LoadState2.Details, level),
            null,
            10
        )
    }
}
