/*
 * Keeps an undo and redo history of editor tool steps and publishes can-undo, can-redo and edited
 * flags as a PresetState through a state flow. apply, undo and redo each hold the mutex while they
 * move one tool between the two stacks, report an analytics event and call updateState to
 * republish the flags. revertPhoto reverts the photo through the native library, then records that
 * change as a RevertTool through apply, so it can be undone like any other step.
 */
package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

class EditHistory(val editor: AnalyticsReporter, val nativeLib: NativeLibProvider) {
    var locked = false
    val undoStack = ArrayDeque<EditorTool>()
    val redoStack = ArrayDeque<EditorTool>()
    val mutex = Mutex()

    val _state: MutableStateFlow<Any?> = MutableStateFlow(PresetState(false, false, false))
    val state = _state.asStateFlow()

    suspend fun apply(tool: EditorTool) {
        mutex.lock()
        try {
            // A tool whose snapshot equals its current value changes nothing, so it is dropped
            // without touching either stack or the state.
            if (tool.snapshot() == tool.current()) return

            val lastUndo = undoStack.lastOrNull() as EditorTool?
            if (lastUndo?.name() != tool.name() && tool.isTracked()) {
                editor.trackEvent(tool.event(), tool.params(), label = tool.name())
            }
            undoStack.addLast(tool)
            // A new step makes every redo entry invalid.
            redoStack.clear()
            updateState()
        } finally {
            mutex.unlock()
        }
    }

    fun updateState() {
        val canUndo = undoStack.isNotEmpty()
        val canRedo = redoStack.isNotEmpty()
        // Edited unless the last step reverted to the original
        val isEdited = if (undoStack.isEmpty()) {
            locked
        } else {
            (undoStack.lastOrNull() as EditorTool?)?.name() != "RevertToOriginal"
        }
        _state.value = PresetState(canUndo, canRedo, isEdited)
    }

    suspend fun undo() {
        mutex.lock()
        try {
            if (undoStack.isEmpty()) return
            val tool = undoStack.removeLast() as EditorTool
            tool.undo()
            editor.trackEvent(AnalyticsEvent2.Undo, tool.params(), label = tool.name())
            redoStack.addLast(tool)
            updateState()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun redo() {
        mutex.lock()
        try {
            if (redoStack.isEmpty()) return
            val tool = redoStack.removeLast() as EditorTool
            tool.redo()
            editor.trackEvent(AnalyticsEvent2.Redo, tool.params(), label = tool.name())
            undoStack.addLast(tool)
            updateState()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun revertPhoto(photoId: String) {
        val before = nativeLib.captureState(null) as String
        nativeLib.revertToOriginal()
        nativeLib.sendUpdatePhotoEvent()
        val after = nativeLib.captureState(null) as String
        // The two captures become the RevertTool's states, passed as after first and then before.
        apply(RevertTool(after, before, this))
        editor.trackEvent(AnalyticsEvent2.RevertToOriginal, label = photoId)
    }
}
