package unnamed

import androidx.compose.foundation.layout.PaddingValues

/**
 * The room a screen's content leaves at its edges (a scaffold's inner padding): DefaultStyles
 * narrows a full-size box by it.
 */
class WidthSpec(padding: PaddingValues) : PaddingValues by padding
