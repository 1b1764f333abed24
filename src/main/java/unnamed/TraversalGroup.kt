package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/** What a field is focused through (Compose's FocusRequester), as ComposeAnimationUtils names it. */
typealias TraversalGroup = FocusRequester

/** The modifier element that ties a layout to [requester] (Compose's Modifier.focusRequester). */
fun TraversalElement(requester: FocusRequester): Modifier = Modifier.focusRequester(requester)
