package unnamed

/**
 * The erase screen's undo ([kind] 0 from the editor's tools, 2 from the history controls) and redo
 * ([kind] 1 or 3). While [onMask] holds (mask strokes to
 * take back, or undone strokes to put back) the step is the mask's: a stroke moves between the
 * drawn strokes and the undone ones. Otherwise the step is the view model's history.
 */
class HistoryAction(
    @JvmField val kind: Int,
    @JvmField val maskHolder: EraseMaskHolder,
    @JvmField val viewModel: EraseViewModel,
    @JvmField val onMask: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0 || kind == 2) {
            if (onMask && maskHolder.strokes.isNotEmpty()) {
                maskHolder.pendingStrokes.add(maskHolder.strokes.removeAt(maskHolder.strokes.lastIndex))
            } else {
                viewModel.onUndoClick()
            }
        } else {
            if (onMask && maskHolder.pendingStrokes.isNotEmpty()) {
                maskHolder.strokes.add(maskHolder.pendingStrokes.removeAt(maskHolder.pendingStrokes.lastIndex))
            } else {
                viewModel.onRedoClick()
            }
        }
    }
}
