package unnamed

import android.content.Context
import com.galrotra.luminar.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The editor screen's launch block (ResumeLauncher.launchEditor runs it on the editor's
 * dispatcher): the editor's one-time navigation requests ([EditorViewModel.toastEvents]) go to
 * the navigation state, a request that clears the back stack first taking it down to its first
 * destination (the catalog, where Back goes); the rating survey shows and hides as its stored flag says. It runs until the
 * screen's effect is cancelled.
 */
class EditorLaunchBlock(
    @JvmField val editorViewModel: EditorViewModel,
    @JvmField val navState: NavState,
    @JvmField val context: Context,
    @JvmField val showOriginalViewModel: ShowOriginalViewModel,
    @JvmField val shouldClearTopUp: Boolean,
    @JvmField val rateViewModel: PmfRateViewModel,
    @JvmField val panelState: PanelState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The rating survey follows its stored flag (FlagUpdateCoroutine's flagUpdateProcess), on
        // the main thread, as it changes what the screen shows.
        scope.launch(Dispatchers.Main) {
            // The survey's prompt is its sheet on the suite screen (MainSuiteScreen), up after this block starts.
            snapshotFlow { rateViewModel.pmfPrompt.value }.first { it != null }
            rateViewModel.preferences.pmfRatePromptVisible().distinctUntilChanged().collect { flagUpdateProcess(it, rateViewModel) }
        }
        // The widget's tap (MainActivity's) leaves the editor as its Back does; the catalog then opens the tap's photo.
        scope.launch { (context as? MainActivity)?.viewModel?.editorBack?.let { editorViewModel.navigationEvents.send(it.receive()) } }
        editorViewModel.toastEvents.collect { request ->
            // One without a destination that clears the stack is the editor's Back (onBackToCatalog): the photo's edits
            // are stored before the catalog shows.
            if (request.destination == null && request.clearBackStack) withContext(Dispatchers.IO) { editorViewModel.mediaRepository.saveCurrent() }
            if (request.clearBackStack) {
                while (navState.backStack.size > 1) {
                    navState.pop()
                }
            }
            request.destination?.let { navState.navigate(it) }
        }
    }
}
