package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The editor's history bar, as ScreenHost's catalog screen places it. */
object SidebarMenuHolder {
    /**
     * While the side panel is open ([panelOpen]), the history actions of [history]: undo and redo
     * (PresetActionCoroutine's, each enabled while the history holds a step for it) and revert to the original.
     */
    @JvmStatic
    @Composable
    fun NavBar(panelOpen: StateFlow<Boolean>, history: EditorViewModel2) {
        val open by panelOpen.collectAsState()
        if (!open) return
        val state by history.editor.state.collectAsState()
        val steps = state as? PresetState ?: PresetState(false, false, false)
        val scope = rememberCoroutineScope()
        Row(Modifier.padding(horizontal = 8.dp)) {
            TextButton(onClick = { scope.launch(block = PresetActionCoroutine(history, 6)) }, enabled = steps.canUndo) {
                Text(stringResource(R.string.undo))
            }
            TextButton(onClick = { scope.launch(block = PresetActionCoroutine(history, 3)) }, enabled = steps.canRedo) {
                Text(stringResource(R.string.redo))
            }
            TextButton(onClick = { scope.launch { history.editor.revertPhoto("NavBar") } }, enabled = steps.isEdited) {
                Text(stringResource(R.string.revert_to_original))
            }
        }
    }
}
