package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * A tool card's controller over the tool's view model: the tool has edits while a slider is off
 * its neutral value ([AdjustmentViewModel.updates]); switching it off takes its parameters out of
 * the engine (the sliders keep their values), switching it on writes the sliders back; the card's
 * reset button resets the tool. It is detecting while [detection] (the face's or body's) says so.
 */
class AdjustmentToolController(
    @JvmField val viewModel: AdjustmentViewModel,
    detection: StateFlow<*>?,
) : ToolController {

    private val enabledState = MutableStateFlow(true)

    override val enabled: StateFlow<Boolean> = enabledState

    override val edited: StateFlow<Boolean> = viewModel.updates

    override val detecting: StateFlow<Boolean> = detection
        ?.map { it == DetectionState.DETECTING }
        ?.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, detection.value == DetectionState.DETECTING)
        ?: MutableStateFlow(false)

    override fun setEnabled(enabled: Boolean) {
        if (enabledState.value == enabled) return
        enabledState.value = enabled
        if (enabled) {
            viewModel.save()
        } else {
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.clearParameters() }
        }
    }

    override fun onAction(action: Any?, context: Context) {
        if (action is ToolState) viewModel.reset()
    }
}

/** The controller of a tool whose view model is not had here: it keeps the card's switch only. */
class UnboundToolController : ToolController {
    private val enabledState = MutableStateFlow(true)

    override val enabled: StateFlow<Boolean> = enabledState

    override val edited: StateFlow<Boolean> = MutableStateFlow(false)

    override val detecting: StateFlow<Boolean> = MutableStateFlow(false)

    override fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }

    override fun onAction(action: Any?, context: Context) {}
}
