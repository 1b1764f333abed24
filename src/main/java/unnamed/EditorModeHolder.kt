package unnamed

/** Holds the editor's current [EditorMode]; [selectMode] switches it. */
interface EditorModeHolder {
    fun selectMode(mode: EditorMode)
}
