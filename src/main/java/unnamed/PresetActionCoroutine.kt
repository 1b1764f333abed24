/*
 * Runs one editor action as a suspend block, chosen by id. 0 resets the editor's preset state and
 * history, 1 saves a custom preset, and 2 and 5 open the preset navigator at the catalog or the
 * export. 3 redoes, 4 reverts the photo, and any other id undoes.
 */
package unnamed

import com.galrotra.luminar.R
import kotlinx.coroutines.CoroutineScope

class PresetActionCoroutine(val viewModel: EditorViewModel2, val id: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * Without an id, the block reverts the photo.
     */
    constructor(viewModel: EditorViewModel2) : this(viewModel, 4)

    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> {
                viewModel.editor.let {
                    it.imageWithStateOpen = it.session.isImageWithStateOpen()
                    it._state.value = PresetState(false, false, false)
                    // Both stacks are cleared before updateState, so the recomputed state sees an
                    // empty history.
                    it.undoStack.clear()
                    it.redoStack.clear()

                    it.updateState()
                }
            }
            1 -> {
                viewModel.savePresetUseCase.repository.savePreset()
                viewModel.analytics.trackEvent(
                    AnalyticsEvent2.SaveCustomPreset,
                    label = "More",
                )
                viewModel.messageBus.events.emit(
                    ToolMessage(
                        TextResource(R.string.saved_to_presets).resolve(viewModel.resourceProvider.context)
                            .uppercase(),
                        type = ToastType.SHOW,
                    )
                )
            }
            2 -> {
                viewModel.presetNavigator.open(PresetSource.Catalog)
            }
            3 -> {
                // The in-progress flag is emitted before the edit starts, as in the undo branch.
                viewModel.undoRedoInProgress.emit(true)
                viewModel.editor.redo()
            }
            4 -> {
                viewModel.editor.revertPhoto("More")
            }
            5 -> {
                viewModel.presetNavigator.open(PresetSource.Export)
            }
            else -> {
                viewModel.undoRedoInProgress.emit(true)
                viewModel.editor.undo()
            }
        }
    }
}
