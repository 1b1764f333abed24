package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The editor's toolbar actions as its no-argument references run them: undo, redo, share, and the
 * catalog click, which [CanvasEditorTask] runs in [viewModelScope] ([openCatalog]).
 */
interface CanvasEditorViewModel {
    /** The scope the view model's tasks run in (the view model's own). */
    val viewModelScope: CoroutineScope

    fun onUndoClick()

    fun onRedoClick()

    fun onShareClick()

    /** Leaves the editor for the catalog. */
    suspend fun openCatalog()
}

/** A task of the editor's view model, as its scope runs it, chosen by [kind]. 2: the catalog click. */
class CanvasEditorTask(
    @JvmField val viewModel: CanvasEditorViewModel,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        2 -> CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { viewModel.openCatalog() }
        else -> throw IllegalArgumentException("No editor task of kind $kind")
    }
}
