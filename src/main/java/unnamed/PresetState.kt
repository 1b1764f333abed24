package unnamed

/**
 * The state of the edit history: whether there is a step to undo or to redo, and whether the photo
 * differs from its original (false once the last step reverted it).
 */
data class PresetState(
    val canUndo: Boolean,
    val canRedo: Boolean,
    val isEdited: Boolean,
)
