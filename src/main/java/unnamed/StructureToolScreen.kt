package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope

/**
 * The structure tool's (StructureViewModel's) screen: one slider around the neutral 0.5; the
 * release is a history step (ActionCoroutine's last kind, the structure's).
 */
@Composable
fun StructureScreen(viewModel: StructureViewModel) {
    ToolSliderRow(viewModel.effectName, viewModel.strengthState.floatValue, true, {
        viewModel.updateValue(viewModel.effectName, it, false, false)
    }, {
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ActionCoroutine(viewModel.strengthState.floatValue, 10, viewModel, viewModel.effectName), 3)
    })
}

/** The structure screen under the name its restart block calls it by. */
object StructureScreenKt {
    @JvmStatic
    fun Content(viewModel: StructureViewModel, composer: Composer, changed: Int) {
        composeScreen(composer, changed) { StructureScreen(viewModel) }
    }
}
