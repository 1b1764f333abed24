package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the vibrance and saturation panel. Both sliders run from 0 to 1 with 0.5 as the
 * unchanged value; vibrance is written through [channelSelector], saturation through
 * [settingsStore] ([CurveUpdateAction] modes 0 and 1).
 */
class VibranceSaturationViewModel(
    services: ProcessingScope,
    @JvmField val channelSelector: ChannelSelector,
    @JvmField val settingsStore: SettingsStore2,
) : AdjustmentViewModel(services) {
    /** The tool's label in analytics events. */
    @JvmField
    val sectionName: String = ToolInfo.SATURATION_VIBRANCE.key

    @JvmField
    val vibranceState = SliderState(storedVibrance())

    @JvmField
    val saturationState = SliderState(storedSaturation())

    /** The values last handed to the engine. */
    var vibranceValue: Float = vibranceState.floatValue
    var saturationValue: Float = saturationState.floatValue

    /** The saturation and vibrance last recorded in the edit history. */
    @JvmField
    var recordedValues: Pair<Float, Float> = saturationState.floatValue to vibranceState.floatValue

    /** The message shown with the last change. */
    var lastPresetName: String? = null

    private val enabledState = MutableStateFlow(EnabledState(true))

    /** Whether the sliders take input: not while they move to new values. */
    @JvmField
    val state: StateFlow<EnabledState> = enabledState

    /** The sounds the panel has loaded beyond the slider sounds: adding one loads it, removing it unloads it. */
    @JvmField
    val effectChannel: MutableSet<SoundEffect> = object : LinkedHashSet<SoundEffect>() {
        override fun add(element: SoundEffect): Boolean {
            val added = super.add(element)
            if (added) soundManager.register(element)
            return added
        }

        override fun remove(element: SoundEffect): Boolean {
            val removed = super.remove(element)
            if (removed) soundManager.unregister(element)
            return removed
        }
    }

    @JvmField
    val logger = EntryLogger("VibranceSaturation")

    init {
        initialize()
    }

    private fun storedVibrance(): Float = settingsStore.sliderValue(VibranceParameter.descriptor) ?: 0.5f

    private fun storedSaturation(): Float = settingsStore.sliderValue(SaturationParameter.descriptor) ?: 0.5f

    override suspend fun clearParameters(): Any? =
        settingsStore.editor.removeToolParameters(
            listOf(VibranceParameter.descriptor.withValue(null), SaturationParameter.descriptor.withValue(null))
        )

    override fun restoreParameters() {
        val vibrance = storedVibrance()
        val saturation = storedSaturation()
        vibranceValue = vibrance
        saturationValue = saturation
        animateSliders(saturation, vibrance)
    }

    override fun hasChanges(): Boolean = vibranceState.floatValue != 0.5f || saturationState.floatValue != 0.5f

    override suspend fun saveParameters(): Any? =
        settingsStore.editor.setToolParameterValues(
            listOf(
                VibranceParameter.descriptor.withValue(vibranceState.floatValue),
                SaturationParameter.descriptor.withValue(saturationState.floatValue),
            )
        )

    /** Shows [message], keeps [value] as the vibrance and, with [save], writes it to the engine. */
    fun setVibranceOrDefault(message: String, value: Float, save: Boolean = true) {
        lastPresetName = message
        showStatus(message)
        vibranceValue = value
        refresh()
        if (save) {
            launchWrite(CurveUpdateAction(this, value, 0))
        }
    }

    /** Shows [message], keeps [value] as the saturation and, with [save], writes it to the engine. */
    fun setSaturationOrDefault(message: String, value: Float, save: Boolean = true) {
        lastPresetName = message
        showStatus(message)
        saturationValue = value
        refresh()
        if (save) {
            launchWrite(CurveUpdateAction(this, value, 1))
        }
    }

    /** The saturation slider's sound and haptic feedback for [value]. */
    fun animateSaturation(value: Float) {
        recordTransition(sliderAnimation, value)
    }

    /** The vibrance slider's sound and haptic feedback for [value]. */
    fun animateVibrance(value: Float) {
        recordTransition(sliderAnimation, value)
    }

    /** Moves both sliders to the given values; they take no input until both have arrived. */
    fun animateSliders(saturation: Float, vibrance: Float) {
        animateSliderValue(SATURATION_KEY, saturationState.floatValue, saturation) { saturationState.floatValue = it }
        animateSliderValue(VIBRANCE_KEY, vibranceState.floatValue, vibrance) { vibranceState.floatValue = it }
        val moving = listOfNotNull(pendingJobs[SATURATION_KEY], pendingJobs[VIBRANCE_KEY])
        if (moving.isEmpty()) return
        enabledState.value = EnabledState(false)
        moving.forEach { job ->
            job.invokeOnCompletion {
                if (moving.all { it.isCompleted }) enabledState.value = EnabledState(true)
            }
        }
    }

    companion object {
        private const val SATURATION_KEY = "saturationValue"
        private const val VIBRANCE_KEY = "vibranceValue"

        /** [setVibranceOrDefault] in the form with a defaults mask: bit 4 leaves save at true. */
        @JvmStatic
        fun `setVibranceOrDefault$default`(viewModel: VibranceSaturationViewModel, message: String, value: Float, defaults: Int) =
            viewModel.setVibranceOrDefault(message, value)

        /** [setSaturationOrDefault] in the form with a defaults mask: bit 4 leaves save at true. */
        @JvmStatic
        fun `setSaturationOrDefault$default`(viewModel: VibranceSaturationViewModel, message: String, value: Float, defaults: Int) =
            viewModel.setSaturationOrDefault(message, value)
    }
}
