package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The saturation and vibrance pad let go: both values (saturation first) moved from [start] to [target]. */
class VibranceSaturationEdit(
    @JvmField val viewModel: VibranceSaturationViewModel,
    @JvmField val start: Pair<Float, Float>,
    @JvmField val target: Pair<Float, Float>,
) : EditorTool {
    override fun getLabel(): String = viewModel.sectionName

    override fun getInitialValue(): Any = start

    override fun getValue(): Any = target

    /** Puts both values back: into the engine, and the pad moves to them; they become the values last recorded. */
    override suspend fun applyChange(value: Any?): Any? {
        val (saturation, vibrance) = value as Pair<*, *>
        val message = viewModel.lastPresetName ?: getLabel()
        viewModel.setSaturationOrDefault(message, saturation as Float)
        viewModel.setVibranceOrDefault(message, vibrance as Float)
        viewModel.animateSliders(saturation, vibrance)
        viewModel.recordedValues = saturation to vibrance
        return Unit
    }

    companion object {
        /** Records the pad's values as a step from the values last recorded; nothing while the history undoes or redoes one. */
        @JvmStatic
        fun record(viewModel: VibranceSaturationViewModel) {
            viewModel.viewModelScope.launch {
                val history = viewModel.services.suspendFlow
                if (history.mutex.isLocked) return@launch
                ViewportUpdateContinuation(viewModel, viewModel.saturationState.floatValue, viewModel.vibranceState.floatValue, 1)()
            }
        }
    }
}
