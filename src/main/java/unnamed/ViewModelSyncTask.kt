package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect ScreenHost's catalog screen launches with the editor's view models (kind 9): each
 * time an undo or redo starts ([EditorViewModel2.undoRedoInProgress] told true), the original the
 * viewer shows is hidden, so the photo seen is the one the step changes, and the action the user
 * held pressed is let go.
 */
class ViewModelSyncTask(
    @JvmField val editorViewModel: EditorViewModel,
    @JvmField val showOriginalViewModel: ShowOriginalViewModel,
    @JvmField val history: EditorViewModel2,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        history.undoRedoInProgress.collect { started ->
            if (started) {
                showOriginalViewModel.hideOriginalImage()
                editorViewModel.onUserPressedActionStateChanged(false)
            }
        }
    }
}
