@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

/** The scope of a row's children (Compose's RowScope), as some screens hand it to row content. */
object RowScopeImpl : RowScope by RowScopeInstance
