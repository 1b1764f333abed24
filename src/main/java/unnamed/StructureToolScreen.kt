package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The structure tool's (StructureViewModel's) screen: one slider around the neutral 0.5; the
 * release records the change.
 */
@Composable
fun StructureScreen(viewModel: StructureViewModel) {
    ToolSliderRow(viewModel.effectName, viewModel.strengthState.floatValue, true, {
        viewModel.updateValue(viewModel.effectName, it, false, false)
    }, {
        viewModel.updateValue(viewModel.effectName, viewModel.strengthState.floatValue, true, false)
    })
}

/** The structure screen under the name its restart block calls it by. */
object StructureScreenKt {
    @JvmStatic
    fun Content(viewModel: StructureViewModel, composer: Composer, changed: Int) {
        composeScreen(composer, changed) { StructureScreen(viewModel) }
    }
}
