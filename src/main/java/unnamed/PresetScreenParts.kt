package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The presets screen's parts (MiscHelpers.PresetScreen): its grid and its delete dialog, whose
 * visibility is the presets view model's isLoadingState (ViewModelAction kinds 2 and 3 clear it).
 */

/** The presets screen's dialog actions: ViewModelAction kind 2 dismisses, kind 3 confirms. */
typealias PresetAction = ViewModelAction

/** Whether the presets screen asks to delete the selected preset. */
val PresetViewModel.deleteDialogVisible: MutableStateFlow<Boolean>
    get() = isLoadingState

/**
 * The presets as a grid (PresetGridView): a tap selects and applies, a long press on an own preset asks to delete it, a card's
 * favourite mark toggles its favourite.
 */
object PresetGrid {
    @JvmStatic
    fun render(presetViewModel: PresetViewModel?, composer: Composer, changed: Int) {
        val viewModel = presetViewModel!!
        val items = MiscHelpers.collectAsState(viewModel.presetsFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composer)
        val selected = MiscHelpers.collectAsState(viewModel.packFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composer)
        ToolsScreenCalls.presetGrid(
            (items as State<*>).value as List<*>, (selected as State<*>).value,
            { item: Any? -> viewModel.selectCandidate(item as CandidateItem) },
            { item: Any? ->
                viewModel.select(item as CandidateItem)
                viewModel.deleteDialogVisible.value = true
            },
            viewModel.favoriteMarks,
            composer,
        )
    }
}
