package unnamed

import androidx.compose.runtime.MutableState

// ToolScreenUIState's two selection holders under the names updateToolState (DispatchingSuspendLambda.kt)
// writes them by: the selected tool's section (the event type the analytics labels name) and the
// selected category's id (the section's key, which a tool's label is).

/** The selected tool's section (a LoadState2), held in [ToolScreenUIState.selectedToolEvenTypeState]. */
@Suppress("UNCHECKED_CAST")
val ToolScreenUIState.loadState: MutableState<Any?>
    get() = selectedToolEvenTypeState as MutableState<Any?>

/** The selected category's id (a tool's label), held in [ToolScreenUIState.selectedCategoryIdState]. */
@Suppress("UNCHECKED_CAST")
val ToolScreenUIState.toolLabel: MutableState<Any?>
    get() = selectedCategoryIdState as MutableState<Any?>
