package unnamed

import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

// The catalog view model's answers to the grid, the toolbar and the dialogs (DispatchFunction3).

val CatalogViewModel.uiState: StateFlow<CatalogSelection> get() = extras.uiState

val CatalogViewModel.haptics: HapticFeedback get() = extras.haptics

val CatalogViewModel.editsPaster: EditsPaster get() = extras.editsPaster

/** A tap on [image]: selects it, or unselects it when it is selected. */
fun CatalogViewModel.onPhotoClick(image: ImageUIEntity) {
    screen.toggleSelection(image)
    onSelectionChanged()
}

/** The selection changed: the HDR preview follows it, and an empty selection leaves selection mode. */
fun CatalogViewModel.onSelectionChanged() {
    screen.updatePreview()
    if (uiState.value.selectedImages.isEmpty()) {
        uiState.value.isSelectionMode.value = false
    }
}

fun CatalogViewModel.dismissDialog() = onDismissDialog()

/** A catalog task failed: it is logged (the screen has no dialog for a failed task). */
fun CatalogViewModel.onFailure(error: Throwable) {
    Log.e("Catalog", "Catalog operation failed", error)
}

/**
 * A toolbar button: export opens the batch sheet over the selection, copy tells the screen to copy,
 * paste pastes the copied edits onto the selection, HDR and the more menu switch.
 */
fun CatalogViewModel.onToolbarItemClick(type: ToolbarActionType) {
    val toolbar = uiStateFlow.value.toolbar
    when (type) {
        ToolbarActionType.EXPORT -> screen.showDialog(BatchDialogState)
        ToolbarActionType.COPY -> CommonUtils2.launch(viewModelScope, null, null, CatalogBlock(this, null, 0), 3)
        ToolbarActionType.PASTE -> ViewModelLaunchers.launchSafely(this, viewModelScope, null, CatalogBlock(this, null, 13), 3)
        ToolbarActionType.HDR -> {
            toolbar.isHdrActiveState.value = toolbar.isHdrActiveState.value != true
            screen.updatePreview()
        }
        ToolbarActionType.MORE_MENU -> {
            val expanded = toolbar.isMoreMenuExpandedState.value != true
            toolbar.isMoreMenuExpandedState.value = expanded
            screen.setPanelOpen(expanded)
        }
    }
}

/**
 * The catalog's tasks run in its scope, as [kind] says: 0 tells the screen to copy the selected
 * image's edits, 13 pastes the copied edits onto the selection (the single paste confirmed), 14
 * closes a batch paste that was turned down and leaves the selection.
 */
class CatalogBlock(
    @JvmField val model: CatalogViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) {
            when (kind) {
                0 -> suspendCoroutineUninterceptedOrReturn<Any?> { model.events.emit(CatalogEvent.COPY, it) }
                13 -> {
                    model.editsPaster.paste(model.uiState.value.selectedImages, emptyList())
                    model.dismissDialog()
                }
                14 -> {
                    model.dismissDialog()
                    model.uiState.value.selectedImages = emptyList()
                    model.onSelectionChanged()
                }
                else -> throw IllegalArgumentException("No catalog task of kind $kind")
            }
            Unit
        }
}

/** The progress dialog was dismissed: the operation it shows is cancelled, then the dialog closes. */
class ProgressBlock(
    @JvmField val progress: EditOperationsProgressType,
    @JvmField val model: CatalogViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) {
            progress.operation?.let { operation ->
                operation.cancel()
                operation.join()
            }
            model.dismissDialog()
        }
}

/**
 * A key pressed over the catalog ([kind] 28): Escape leaves the selection, Ctrl+A (or Meta+A)
 * selects every image. Other keys and key releases do nothing.
 */
class DispatchBlock(
    @JvmField val model: CatalogViewModel,
    @JvmField val event: KeyEvent,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                when {
                    event.keyCode == KeyEvent.KEYCODE_ESCAPE -> {
                        model.onSelectionModeChanged()
                        model.onSelectionChanged()
                    }
                    event.keyCode == KeyEvent.KEYCODE_A && (event.isCtrlPressed || event.isMetaPressed) -> {
                        model.uiState.value.isSelectionMode.value = true
                        model.uiState.value.selectedImages = SelectionSnapshots.of(model.uiStateFlow.value.items)
                        model.onSelectionChanged()
                    }
                }
            }
            Unit
        }
}

object ViewModelLaunchers {
    /**
     * launch in [scope] whose failure does not reach the scope: a catalog view model is told
     * (onFailure), any other failure is logged. Bit 1 of [mask] means the empty context.
     */
    @JvmStatic
    fun launchSafely(model: ViewModel, scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job {
        val handler = CoroutineExceptionHandler { _, error ->
            if (model is CatalogViewModel) model.onFailure(error) else Log.e("ViewModel", "Task failed", error)
        }
        val base = if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context
        return CoroutineBuilders.launch(scope, base + handler, null, block, 2)
    }
}
