package unnamed

import androidx.compose.runtime.MutableState

/**
 * As a data class, equality and copy cover all eight fields, including both MutableState holders.
 */
data class ToolScreenUIState(
    val tools: ReadOnlyList<ToolState>,
    val categories: PaneScope,
    val initialPage: Int,
    val isRawPhoto: Boolean,
    val isRelightApplied: Boolean,
    val scrollPosition: ToolSelection,
    val selectedToolEvenTypeState: MutableState<*>,
    val selectedCategoryIdState: MutableState<*>
) {
    /** The state of the selected tool, which the editor screen edits (see ToolsUiStateNames' selectedState). */
    @JvmField
    val editState: MutableState<*> = selectedToolEvenTypeState
}
