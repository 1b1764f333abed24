package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The scope of a box's children (Compose's BoxScope, whose one instance R8 names so): aligns a
 * child in the box or sizes it to the box (see BoxScopeImpl).
 */
object AlignScope : BoxScope {
    override fun Modifier.align(alignment: Alignment): Modifier = BoxScopeImpl.INSTANCE.align(this, alignment)

    override fun Modifier.matchParentSize(): Modifier = BoxScopeImpl.INSTANCE.matchParentSize(this)
}
