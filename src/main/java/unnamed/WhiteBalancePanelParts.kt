package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The white balance panel's (TemperatureTintControls.TemperatureTintPanel's) slider callbacks on the
 * colour tool (SettingsViewModel).
 */

/**
 * A slider's move to a new value on the white balance panel: [kind] 0 the temperature slider, 1 the
 * tint slider. The value is set at once (the drag is the animation), with the slider's feedback and
 * its value shown under [label], and written to the engine.
 */
class WhiteBalanceLabeledChange(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val label: String,
    @JvmField val kind: Int,
) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? {
        when (kind) {
            0 -> viewModel.setTemperature(label, value, true, false)
            1 -> viewModel.setTint(label, value, true, false)
            else -> throw IllegalStateException("No white balance change of kind $kind")
        }
        return Unit
    }
}

/**
 * A white balance slider's action, by [kind]: 0 (temperature) and 2 (tint) are the double tap that
 * puts the slider back to the photo's own value, reports the reset and records it in the edit
 * history; 1 (temperature) and 3 (tint) end a drag and record the value reached. A history step is
 * shown under [label].
 */
class WhiteBalanceLabeledAction(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val label: String,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val neutral = viewModel.neutralTemperature
                viewModel.setTemperature(label, neutral, false, true)
                viewModel.reportReset(ColorKind.Temperature)
                record(ColorKind.Temperature, neutral)
            }
            1 -> record(ColorKind.Temperature, viewModel.temperatureValue.floatValue)
            2 -> {
                val neutral = viewModel.neutralTint
                viewModel.setTint(label, neutral, false, true)
                viewModel.reportReset(ColorKind.Tint)
                record(ColorKind.Tint, neutral)
            }
            3 -> record(ColorKind.Tint, viewModel.tintValue.floatValue)
            else -> throw IllegalStateException("No white balance action of kind $kind")
        }
        return Unit
    }

    /**
     * Records [value] set on the [slider] in the edit history: the step starts from the value last
     * recorded for it (read when the step is built), and the value becomes the one last recorded.
     * While the history is busy undoing or redoing a step, the value being put back is that step's
     * own and nothing is recorded.
     */
    private fun record(slider: ColorKind, value: Float) {
        viewModel.viewModelScope.launch {
            val history = viewModel.services.suspendFlow
            if (history.mutex.isLocked) return@launch
            val step = AdjustmentSlider(slider, value, viewModel, label)
            when (slider) {
                ColorKind.Temperature -> viewModel.currentTemperature = value
                ColorKind.Tint -> viewModel.currentTint = value
            }
            history.apply(step)
        }
    }
}
