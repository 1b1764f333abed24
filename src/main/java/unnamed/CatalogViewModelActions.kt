package unnamed

import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The catalog view model's answers to the grid, the toolbar and the dialogs (DispatchFunction3).

/** The selection as the grid's gestures change it (uiState is the catalog's folder state). */
val CatalogViewModel.selectionState: StateFlow<CatalogSelection> get() = extras.selectionState

/** The catalog's haptic feedback, handed in as stateStore. */
val CatalogViewModel.haptics: HapticFeedback get() = stateStore

val CatalogViewModel.editsPaster: EditsPaster get() = extras.editsPaster

/** A tap on [image], as the gallery's tap (onImageSelected): in selection mode it selects it (the start of a Shift-tap's range), or unselects it when it is selected. */
fun CatalogViewModel.onPhotoClick(image: ImageUIEntity) {
    onImageSelected(image)
    onSelectionChanged()
}

/** The selection changed: the HDR preview follows it, and an empty selection leaves selection mode. */
fun CatalogViewModel.onSelectionChanged() {
    screen.updatePreview()
    if (selectionState.value.selectedImages.isEmpty()) {
        selectionState.value.isSelectionMode.value = false
    }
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
        ToolbarActionType.PASTE -> ViewModelLauncher.launch(this, viewModelScope, null, CatalogBlock(this, null, 13), 3)
        ToolbarActionType.HDR -> {
            toolbar.isHdrActiveState.value = toolbar.isHdrActiveState.value != true
            screen.showHdrConfirmation(toolbar.isHdrActiveState.value == true)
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
                0 -> suspendCoroutineUninterceptedOrReturn<Any?> { model.eventFlow.emit(CatalogEvent.COPY, it) }
                13 -> {
                    model.editsPaster.paste(model.selectionState.value.selectedImages, emptyList())
                    model.dismissDialog()
                }
                14 -> {
                    model.dismissDialog()
                    model.selectionState.value.selectedImages = emptyList()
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

/** A key pressed or released over the catalog ([kind] 28): it goes to the catalog's shortcuts (imageFlow). */
class DispatchBlock(
    @JvmField val model: CatalogViewModel,
    @JvmField val event: KeyEvent,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) { model.imageFlow.emit(androidx.compose.ui.input.key.KeyEvent(event)) }
}
