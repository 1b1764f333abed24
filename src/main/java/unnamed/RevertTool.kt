package unnamed

/**
 * The "revert to original" step of the edit history. It holds the engine states captured after and
 * before the revert, and applying either one restores that captured state in the engine.
 */
class RevertTool(
    val revertedState: String,
    val originalState: String,
    val history: EditHistory,
) : EditorTool {
    override fun getLabel(): String = "RevertToOriginal"

    override fun getInitialValue(): Any = originalState

    override fun getValue(): Any = revertedState

    override suspend fun applyChange(value: Any?): Any? {
        history.nativeLib.restoreCapturedState(value as String)
        history.nativeLib.sendUpdatePhotoEvent()
        return Unit
    }
}
