package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The receiver of ActionRouter's default case: a scope that asks for a fill colour. */
interface StyleScope

/** A colour handed back boxed (Compose's Color), as ColorOps holds one. */
typealias ColorFilterValue = ColorOps

/**
 * The alignment of the group in a spaced arrangement (SpacedArrangement): given the free size and
 * the layout direction, the offset of the group. Kind 14 centres it horizontally; kind 15 puts a
 * column's group at the top.
 */
class AlignLambda(@JvmField val kind: Int) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind) {
        14 -> Alignment.CenterHorizontally.align(0, size, layoutDirection)
        // A column's spaced group (rtlMirror false) at the top.
        15 -> Alignment.Top.align(0, size)
        else -> throw IllegalStateException("No alignment of kind $kind")
    }
}

/** What owns a coroutine scope whose work MiscHelpers.cancelScope cancels. */
typealias ScopeOwner = CoroutineScope

/** The job of a coroutine scope. */
object ScopeLookup {
    /** The job of [scope]; a scope without a job cannot be cancelled. */
    @JvmStatic
    fun scopeOf(scope: CoroutineScope): Job =
        scope.coroutineContext[Job] ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
}

/** The receiver of a column's content (Compose's ColumnScope), as the tools panel compares it. */
object ColumnScopeHolder {
    @JvmField
    val INSTANCE: androidx.compose.foundation.layout.ColumnScope = ColumnReceiver.instance
}

/** Borders (Compose's Modifier.border) in a packed colour. */
object BorderOps {
    /** [modifier] with a border [width] dp wide in [color] along [shape]. */
    @JvmStatic
    fun border(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
