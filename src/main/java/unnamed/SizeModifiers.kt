@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers the lowered column contents build. */
object SizeModifiers {
    /** [modifier] taking [weight] of a column's free height (ColumnScope.weight). */
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { modifier.weight(weight) }

    /** A square of [size] dp. */
    @JvmStatic
    fun size(size: Float): Modifier = Modifier.size(size.dp)
}
