package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model for the monochrome effect, with preset and slider features. The selection lives in
 * selectedPreset, and intensity and color code are derived from it.
 */
class MonochromeViewModel(
    session: EditorSession,
    val effectParams: ParameterSource,
    val colorSource: ColorSource
) : BaseEffectViewModel(session, listOf(MonochromeSound, ToolsSliderSound)) {
    var lastStatus: String? = null
    var lastLabel: String? = null
    /** The message naming the colour last picked on the slider, kept for the history step that applies it. */
    var lastPresetName: String? = null
    var currentColor: ColorFilter? = null
    /**
     * Read once at construction. It must be declared before selectedPreset, which is initialized
     * from it.
     */
    val initialColor: ColorFilter = colorSource.currentColor()

    // Preset matching the stored color, or the default preset when none matches
    val selectedPreset = mutableStateOf(
        MonochromePresets.presets.firstOrNull { it.color == initialColor } ?: MonochromeDefaults.preset
    )
    /**
     * This depends on selectedPreset already being set, so it must stay below it in declaration
     * order. The same holds for colorCode.
     */
    val intensityState = SliderState(MonochromePreset.intensityOf(getPreset()))
    /** The slider's value under the name the image slider reads. */
    val intensity: SliderState get() = intensityState
    val effectName = "Monochrome"
    var colorCode: Float = getPreset().color.code.toFloat()

    init {
        initialize()
    }

    override suspend fun clearParameters() {
        // A preset whose color code is 0 launches no task. The launch returns before the task
        // finishes.
        if (getPreset().color.code != 0) {
            viewModelScope.launch(Dispatchers.IO, block = MonochromeTask(this, null, 1))
        }
    }

    override fun restoreParameters() {
        val color = colorSource.currentColor()
        // Matches against the source's current color, not initialColor, and falls back to the
        // default preset.
        val preset = MonochromePresets.presets.firstOrNull { it.color == color } ?: MonochromeDefaults.preset
        selectedPreset.value = preset
        intensityState.floatValue = MonochromePreset.intensityOf(preset)
        colorCode = preset.color.code.toFloat()
        notifyChanged()
    }

    override fun hasChanges(): Boolean {
        // Compares against the default preset, not against the preset selected at construction.
        return getPreset() != MonochromeDefaults.preset
    }

    override suspend fun saveParameters() {
        if (getPreset().color.code != 0) {
            viewModelScope.launch(Dispatchers.IO, block = MonochromeTask(this, null, 2))
        }
    }

    fun loadState() {
        viewModelScope.launch(block = MonochromeTask(this, null, 0))
    }

    /** Confirms the preset shown: its choice is reported once, and it becomes the current colour. */
    fun commitState() {
        trackSelection()
        currentColor = getPreset().color
    }

    fun getPreset(): MonochromePreset {
        return selectedPreset.value
    }

    fun trackSelection() {
        val color = getPreset().color
        // The None filter and a repeat of currentColor are not tracked. Since currentColor starts
        // null, the first non-None selection is tracked.
        if (color != ColorFilter.None && color != currentColor) {
            analytics.trackEvent(AnalyticsEvent2.MonochromeConfirm, label = "Monochrome-" + color.name)
        }
    }

    fun setPreset(preset: MonochromePreset) {
        recordValue(changeLog, preset.color.code.toFloat(), ValueFormatter(4))
        val status = lastStatus
        if (status != null) {
            showStatus(status)
        }
        // Captured before the overwrite so the background task receives both the old and the new
        // preset.
        val previous = getPreset()
        selectedPreset.value = preset
        intensityState.floatValue = MonochromePreset.intensityOf(preset)
        notifyChanged()
        // Applies the new preset in the background, keeping the previous one for comparison
        viewModelScope.launch(Dispatchers.IO, block = PresetChangeTask(this, preset, previous, null, 11))
    }

    companion object {
        // String resource for the label of a color filter
        @JvmStatic
        fun labelRes(color: ColorFilter): Int {
            // Maps by enum ordinal, so reordering the ColorFilter entries changes the labels. An
            // ordinal above 6 throws.
            return when (color.ordinal) {
                0 -> R.string.none
                1 -> R.string.cyan
                2 -> R.string.red
                3 -> R.string.yellow
                4 -> R.string.green
                5 -> R.string.magenta
                6 -> R.string.blue
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
