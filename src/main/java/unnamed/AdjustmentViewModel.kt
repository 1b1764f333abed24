package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The base of the adjustment tools (light, colour, detail, curves, skin, body, bokeh, relight,
 * structure, monochrome). A tool keeps its slider values, writes them to the engine with
 * saveParameters, removes its parameters with clearParameters, puts the stored engine values back
 * into its sliders with restoreParameters, and tells with hasChanges whether any slider is off its
 * neutral value.
 *
 * Tools call refresh after each change, showValueHint to show the value being set, and
 * animateSliderValue to move a slider smoothly to a new value; the other names below are the same
 * calls under the names the tools use.
 */
abstract class AdjustmentViewModel(
    @JvmField val services: ProcessingScope,
    preloadSounds: List<SoundEffect> = SLIDER_SOUNDS,
) : BaseViewModel(services.soundManager, preloadSounds) {

    /** The tool's name in messages and analytics labels. */
    open val title: String = ""

    /** The running slider animations and hint jobs, by slider key. */
    val pendingJobs = LinkedHashMap<String, Job>()

    private val changedState = MutableStateFlow(false)

    /** Whether any slider of the tool is off its neutral value, updated by refresh. */
    val updates: StateFlow<Boolean> = changedState.asStateFlow()

    val analytics: AnalyticsReporter get() = services.analytics

    /** The shared services as the colour tool reports through them. */
    val trackingContext: ProcessingScope get() = services

    val analyticsContext: ProcessingScope get() = services

    /** The sliders' sound and haptic feedback as their values move. */
    val animator = AnimationFunction(
        { sound: SoundEffect -> playSound(sound) },
        { sound: SoundEffect -> playSoundThrottled(sound) },
        null,
        { type: HapticType -> services.haptics.perform(type) },
    )

    // The feedback under the names the tools use.

    val feedback: AnimationFunction get() = animator

    val animationState: AnimationFunction get() = animator

    val sliderAnimation: AnimationFunction get() = animator

    val feedbackTarget: AnimationFunction get() = animator

    val changeLog: AnimationFunction get() = animator

    val valueAnimator: AnimationFunction get() = animator

    val slider: AnimationFunction get() = animator

    /** The feedback of a slider moving to [value], as [AnimationFunction.animateTo]. */
    fun recordTransition(
        feedback: AnimationFunction,
        value: Float,
        steps: Int = 0,
        bounds: ClosedFloatingPointRange<Float>? = null,
        mapper: Function1<Float, Any?>? = null,
    ) = feedback.animateTo(value, steps, bounds, mapper)

    /** The feedback of a value chosen (a preset, a colour), its shown number given by [mapper]. */
    fun recordValue(feedback: AnimationFunction, value: Float, mapper: Function1<Float, Any?>?) =
        feedback.animateTo(value, 0, null, mapper)

    abstract suspend fun clearParameters(): Any?

    abstract fun restoreParameters()

    init {
        // The engine's edits changed from elsewhere (a paste, a preset, the Undo or Redo of either,
        // Revert to original): the sliders move to its values, whether the tool's panel shows or not.
        viewModelScope.launch {
            MappedFlow(services.suspendFlow.nativeLib.eventsFlow, 14).collect {
                restoreParameters()
                refresh()
            }
        }
    }

    abstract fun hasChanges(): Boolean

    abstract suspend fun saveParameters(): Any?

    /** Re-reads whether the tool has changes. */
    fun refresh() {
        changedState.value = hasChanges()
    }

    /** Writes the slider values to the engine in the background. */
    fun save() {
        viewModelScope.launch(Dispatchers.IO) {
            saveParameters()
        }
    }

    /** The last engine write [launchWrite] launched. */
    private var lastWrite: Job? = null

    /**
     * Launches [block], a write of a slider's value to the engine, on the IO pool once the write
     * launched before it has ended: the writes of a slider's moves land in the order of the moves,
     * so the engine keeps the last.
     */
    fun launchWrite(block: suspend CoroutineScope.() -> Unit): Job {
        val previous = lastWrite
        return viewModelScope.launch(Dispatchers.IO) {
            previous?.join()
            block()
        }.also { lastWrite = it }
    }

    /** [launchWrite] of a lowered suspend block. */
    @JvmName("launchLoweredWrite")
    fun launchWrite(block: Function2<*, *, *>): Job = launchWrite(CoroutineBuilders.suspendBlock<Unit>(block))

    /** Removes the tool's parameters from the engine and moves the sliders to the stored values. */
    fun reset() {
        viewModelScope.launch(Dispatchers.IO) {
            clearParameters()
            launch(Dispatchers.Main) {
                restoreParameters()
                refresh()
            }
        }
    }

    /**
     * Shows the value a slider is being set to, as a message that replaces the one shown: the label
     * and the value ("Exposure +20"), or both put into the given format ("%s %d K").
     */
    fun showValueHint(value: Any, label: String, format: String?) {
        val text = if (format != null) String.format(format, label, value) else "$label $value"
        showStatus(text)
    }

    /** Shows a message that replaces the one shown. */
    fun showStatus(text: String) {
        services.toastChannel.channel.tryEmit(ToolMessage(message = text))
    }

    /**
     * Moves a slider from one value to another over ANIMATION_MILLIS, handing each step to the
     * setter. A new animation of the same key replaces the running one.
     */
    fun animateSliderValue(key: String, from: Float, to: Float, setter: (Float) -> Any?) {
        pendingJobs.remove(key)?.cancel()
        if (from == to) {
            setter(to)
            return
        }
        val job = viewModelScope.launch {
            val start = System.nanoTime()
            while (true) {
                val elapsed = (System.nanoTime() - start) / 1_000_000f
                val fraction = (elapsed / ANIMATION_MILLIS).coerceAtMost(1f)
                setter(from + (to - from) * easeOut(fraction))
                if (fraction >= 1f) break
                delay(FRAME_MILLIS)
            }
            refresh()
        }
        pendingJobs[key] = job
        job.invokeOnCompletion { if (pendingJobs[key] === job) pendingJobs.remove(key) }
    }

    // The same calls under the names the tools use.

    fun onParametersChanged() = refresh()

    fun updateChangedState() = refresh()

    fun onSliderChanged() = refresh()

    fun refreshPreview() = refresh()

    fun notifyValuesChanged() = refresh()

    /** After a slider was set at once: an undo's or a redo's animation still moving it stops, so that it shows the value set. */
    fun onSliderUpdated() {
        pendingJobs.values.toList().forEach { it.cancel() }
        refresh()
    }

    /** A slider set at once: an undo's or a redo's animation still moving it (its [key]) stops, so that it shows the value set. */
    fun stopSliderAnimation(key: String) {
        pendingJobs.remove(key)?.cancel()
    }

    fun updateState() = refresh()

    fun notifyChanged() = refresh()

    fun persist() = refresh()

    fun commitChange() = refresh()

    fun onValueCommitted() = refresh()

    /** Called at the end of a tool's init, once its sliders hold the stored values. */
    open fun initialize() = refresh()

    fun onInitialized() = refresh()

    fun loadStoredValues() = refresh()

    fun initializeHistogramUpdates() = refresh()

    fun startPreview() = refresh()

    fun notifyChanged(value: Any, label: String, format: String?) = showValueHint(value, label, format)

    fun showValue(value: Any, label: String, format: String?) = showValueHint(value, label, format)

    fun publishValue(value: Any, label: String, format: String?) = showValueHint(value, label, format)

    fun logChange(value: Any, label: String, format: String?) = showValueHint(value, label, format)

    fun trackValueChange(value: Any, label: String, format: String?) = showValueHint(value, label, format)

    fun applyEffect(value: Any, label: String, format: String?) = showValueHint(value, label, format)

    fun showValueLabel(value: Any, label: String, format: String?) = showValueHint(value, label, format)

    fun showMessage(text: String) = showStatus(text)

    fun animateSlider(key: String, from: Float, to: Float, setter: (Float) -> Any?) = animateSliderValue(key, from, to, setter)

    fun animateParameter(key: String, from: Float, to: Float, setter: (Float) -> Any?) = animateSliderValue(key, from, to, setter)

    fun animateValue(key: String, from: Float, to: Float, setter: (Float) -> Any?) = animateSliderValue(key, from, to, setter)

    fun recordChange(key: String, from: Float, to: Float, setter: (Float) -> Any?) = animateSliderValue(key, from, to, setter)

    companion object {
        const val ANIMATION_MILLIS = 300f

        const val FRAME_MILLIS = 16L

        /** The sounds of a slider: its ticks and its bounce at either end. */
        val SLIDER_SOUNDS: List<SoundEffect> = listOf(ToolsSliderSound, ToolsBounceMaxSound, ToolsBounceMinSound)

        private fun easeOut(fraction: Float): Float = 1f - (1f - fraction) * (1f - fraction)

        /** A slider value centred on 0.5 as the text shown for it: 0.6 gives "+20", 0.4 "-20". */
        @JvmStatic
        fun toSliderValue(value: Float): String {
            val shown = ((value - 0.5f) * 200f).roundToInt()
            return if (shown > 0) "+$shown" else shown.toString()
        }

        /** A slider value from 0 to 1 as the text shown for it: 0.25 gives "25". */
        @JvmStatic
        fun formatValue(value: Float): String = (value * 100f).roundToInt().toString()

        @JvmStatic
        fun toDisplayValue(value: Float): String = toSliderValue(value)

        @JvmStatic
        fun formatCenteredValue(value: Float): String = toSliderValue(value)

        @JvmStatic
        fun toSignedApiValue(value: Float): String = toSliderValue(value)

        @JvmStatic
        fun formatAmount(value: Float): String = formatValue(value)

        @JvmStatic
        fun formatDistance(value: Float): String = formatValue(value)

        @JvmStatic
        fun toApiValue(value: Float): String = formatValue(value)

        @JvmStatic
        fun toNormalized(value: Float): String = formatValue(value)
    }
}

/** The slider tools' name for the base. */
typealias BaseSliderViewModel = AdjustmentViewModel

/** The effect tools' name for the base. */
typealias BaseEffectViewModel = AdjustmentViewModel
