package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The presets screen's parts (MiscHelpers.PresetScreen): its delete dialog, whose
 * visibility is the presets view model's isLoadingState (ViewModelAction kinds 2 and 3 clear it).
 */

/** The presets screen's dialog actions: ViewModelAction kind 2 dismisses, kind 3 confirms. */
typealias PresetAction = ViewModelAction

/** Whether the presets screen asks to delete the selected preset. */
val PresetViewModel.deleteDialogVisible: MutableStateFlow<Boolean>
    get() = isLoadingState
