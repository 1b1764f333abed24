package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider

class EditHistory(val editor: AnalyticsReporter, val nativeLib: NativeLibProvider) {
    var locked = false
    val undoStack = ComponentRegistry()
    val redoStack = ComponentRegistry()
    val mutex = y26()

    val _state: xt8 = StateFlowFactory.create(PresetState(false, false, false))
    val state = AnimationSpecs.asState(_state)

    suspend fun apply(tool: EditorTool) {
        mutex.c()
        try {
            // An edit whose snapshot equals its current value is dropped and never enters history.
            if (tool.snapshot() == tool.current()) return

            val lastUndo = undoStack.lastOrNull() as EditorTool?
            if (lastUndo?.name() != tool.name() && tool.isTracked()) {
                editor.trackEvent(tool.event(), tool.params(), label = tool.name())
            }
            undoStack.addLast(tool)
            // Any new edit discards redo history.
            redoStack.clear()
            updateState()
        } finally {
            mutex.d(null)
        }
    }

    fun updateState() {
        val canUndo = undoStack.isNotEmpty()
        val canRedo = redoStack.isNotEmpty()
        // Edited unless the last step reverted to the original
        val isEdited = if (undoStack.isEmpty()) {
            // With nothing to undo, the edited flag falls back to locked.
            locked
        } else {
            (undoStack.lastOrNull() as EditorTool?)?.name() != "RevertToOriginal"
        }
        _state.k(null, PresetState(canUndo, canRedo, isEdited))
    }

    suspend fun undo() {
        mutex.c()
        try {
            if (undoStack.isEmpty()) return
            val tool = undoStack.removeLast() as EditorTool
            tool.undo()
            editor.trackEvent(AnalyticsEvent2.Undo, tool.params(), label = tool.name())
            redoStack.addLast(tool)
            updateState()
        } finally {
            mutex.d(null)
        }
    }

    suspend fun redo() {
        mutex.c()
        try {
            if (redoStack.isEmpty()) return
            val tool = redoStack.removeLast() as EditorTool
            tool.redo()
            editor.trackEvent(AnalyticsEvent2.Redo, tool.params(), label = tool.name())
            undoStack.addLast(tool)
            updateState()
        } finally {
            mutex.d(null)
        }
    }

    suspend fun revertPhoto(photoId: String) {
        // Native state is captured on both sides of the revert, and the revert is recorded through
        // apply like any other edit.
        val before = nativeLib.captureState(null) as String
        nativeLib.revertToOriginal()
        nativeLib.sendUpdatePhotoEvent()
        val after = nativeLib.captureState(null) as String
        apply(RevertTool(after, before, this))
        // Logged in addition to any event apply sends, with the photo id as the name.
        editor.trackEvent(AnalyticsEvent2.RevertToOriginal, label = photoId)
    }
}
