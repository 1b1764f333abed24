@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

/** The scope a column hands its content (Compose's ColumnScopeInstance), as the lowered columns name it. */
class ColumnContentScope private constructor() : ColumnScope by ColumnScopeInstance {
    companion object {
        @JvmField val instance = ColumnContentScope()
    }
}
