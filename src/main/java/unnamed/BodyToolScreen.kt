package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The body tool's (HomeViewModel's) screen: the shape and abdomen sliders, usable once the body
 * has been detected.
 */
@Composable
fun BodyToolScreen(viewModel: HomeViewModel) {
    val detection by viewModel.detectionState.collectAsStateWithLifecycle()
    val enabled = detection == DetectionState.DETECTED
    Column {
        val shapeLabel = BodyPart.SHAPE.name.lowercase().replaceFirstChar { it.uppercase() }
        ToolSliderRow(shapeLabel, viewModel.shapeValueState.floatValue, enabled, {
            viewModel.setShapeValue(shapeLabel, it, animate = false, smooth = false)
        })
        val abdomenLabel = BodyPart.ABDOMEN.name.lowercase().replaceFirstChar { it.uppercase() }
        ToolSliderRow(abdomenLabel, viewModel.abdomenValueState.floatValue, enabled, {
            viewModel.setAbdomenValue(abdomenLabel, it, animate = false, smooth = false)
        })
    }
}

/** The body tool's screen under the name its restart block calls it by. */
object HomeScreenKt {
    @JvmStatic
    fun Content(viewModel: HomeViewModel, composer: Composer, changed: Int) {
        composeScreen(composer, changed) { BodyToolScreen(viewModel) }
    }
}
