package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.ui.Modifier

/**
 * A modifier that makes its content as tall as the top edge of [insets] (Compose's
 * Modifier.windowInsetsTopHeight), as the caption bar's header box sizes itself.
 */
class a72(insets: WindowInsets) : Modifier by Modifier.windowInsetsTopHeight(insets)
