package unnamed

import androidx.compose.runtime.MutableState

/** The state of the tools screen (the tools, the selected tool, the raw-photo flag, the scroll position). */
typealias ToolsUiState = ToolScreenUIState

/** The state of the tool whose panel is open, as the screen's column and pager write it. */
@Suppress("UNCHECKED_CAST")
val ToolScreenUIState.selectedState: MutableState<Any?>
    get() = selectedToolEvenTypeState as MutableState<Any?>

/** Whether the photo is a raw photo, so the cards of raw-only tools show their badge. */
val ToolScreenUIState.showBadges: Boolean
    get() = isRawPhoto

/** The scroll position the carousel starts at. */
val ToolScreenUIState.selection: ToolSelection
    get() = scrollPosition
