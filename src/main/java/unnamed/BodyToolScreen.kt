package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The body tool's (HomeViewModel's) screen: the shape and abdomen sliders, usable once the body
 * has been detected; a drag's end is a step of the edit history.
 */
@Composable
fun BodyToolScreen(viewModel: HomeViewModel) {
    val detection by viewModel.detectionState.collectAsStateWithLifecycle()
    val enabled = detection == DetectionState.DETECTED
    Column {
        val shapeLabel = BodyPart.SHAPE.name.lowercase().replaceFirstChar { it.uppercase() }
        ToolSliderRow(shapeLabel, viewModel.shapeValueState.floatValue, enabled, {
            viewModel.setShapeValue(shapeLabel, it, animate = false, smooth = false)
        }, { record(viewModel, ShapeKind.Shape, shapeLabel) })
        val abdomenLabel = BodyPart.ABDOMEN.name.lowercase().replaceFirstChar { it.uppercase() }
        ToolSliderRow(abdomenLabel, viewModel.abdomenValueState.floatValue, enabled, {
            viewModel.setAbdomenValue(abdomenLabel, it, animate = false, smooth = false)
        }, { record(viewModel, ShapeKind.Abdomen, abdomenLabel) })
    }
}

/** Records the [kind] slider's value, at the drag's end, as a step of the edit history (none while a step is undone or redone). */
private fun record(viewModel: HomeViewModel, kind: ShapeKind, label: String) {
    viewModel.viewModelScope.launch {
        val history = viewModel.services.suspendFlow
        if (history.mutex.isLocked) return@launch
        val value = (if (kind == ShapeKind.Shape) viewModel.shapeValueState else viewModel.abdomenValueState).value()
        val step = AdjustmentSlider(kind, value, viewModel, label)
        if (kind == ShapeKind.Shape) viewModel.shapeValue = value else viewModel.abdomenValue = value
        history.apply(step)
    }
}

/** The body tool's screen under the name its restart block calls it by. */
object HomeScreenKt {
    @JvmStatic
    fun Content(viewModel: HomeViewModel, composer: Composer, changed: Int) {
        composeScreen(composer, changed) { BodyToolScreen(viewModel) }
    }
}
