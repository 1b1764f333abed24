package unnamed

import androidx.compose.runtime.MutableState

/**
 * As a data class, equality and copy cover all eight fields, including both MutableState holders.
 */
data class ToolScreenUIState(
    @JvmField val tools: ReadOnlyList<ToolState>,
    val categories: PaneScope,
    val initialPage: Int,
    @JvmField val isRawPhoto: Boolean,
    @JvmField val isRelightApplied: Boolean,
    val scrollPosition: ToolSelection,
    val selectedToolEvenTypeState: MutableState<*>,
    val selectedCategoryIdState: MutableState<*>
) {
    /** The state of the selected tool, which the editor screen edits (see ToolsUiStateNames' selectedState). */
    @JvmField
    val editState: MutableState<*> = selectedToolEvenTypeState

    companion object {
        /**
         * The state with the given tools, first page, flags and scroll position. A set bit i of
         * [mask] keeps the state's own value of field i (0 tools, 2 initialPage, 3 isRawPhoto,
         * 4 isRelightApplied, 5 scrollPosition) in place of the given one; the categories and
         * the two selection holders (bits 1, 6, 7) always stay.
         */
        @JvmStatic
        fun copy(
            state: ToolScreenUIState,
            tools: ReadOnlyList<ToolState>?,
            initialPage: Int,
            isRawPhoto: Boolean,
            isRelightApplied: Boolean,
            scrollPosition: ToolSelection?,
            mask: Int,
        ): ToolScreenUIState = state.copy(
            tools = if (mask and 1 != 0) state.tools else tools!!,
            initialPage = if (mask and 4 != 0) state.initialPage else initialPage,
            isRawPhoto = if (mask and 8 != 0) state.isRawPhoto else isRawPhoto,
            isRelightApplied = if (mask and 16 != 0) state.isRelightApplied else isRelightApplied,
            scrollPosition = if (mask and 32 != 0) state.scrollPosition else scrollPosition!!,
        )

        /** [copy] under the name the scroll effect calls it by. */
        @JvmStatic
        fun copyWith(
            state: ToolScreenUIState,
            tools: ReadOnlyList<ToolState>?,
            initialPage: Int,
            isRawPhoto: Boolean,
            isRelightApplied: Boolean,
            scrollPosition: ToolSelection?,
            mask: Int,
        ): ToolScreenUIState = copy(state, tools, initialPage, isRawPhoto, isRelightApplied, scrollPosition, mask)
    }
}
