@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.semantics.SemanticsNode

/*
 * The library classes that the shared comparator (SortKeyComparator) and its neighbours name under
 * other names: Compose's focus target node, semantics node and rectangle, the shapes library's
 * morph feature, and the scroll mutation priority.
 */

/** A focus target; its layout node orders it among the other targets. */
internal typealias LayoutNodeRef = FocusTargetNode

/** A semantics node, ordered by its bounds in the window. */
typealias FocusEntry = SemanticsNode

/** A rectangle in floats (left, top, right, bottom). */
typealias LayoutRect = Rect

/** A corner or edge of a rounded polygon, as a morph maps them. */
internal typealias Feature = androidx.graphics.shapes.Feature

/** The priority a scroll or drag takes the mutator with. */
typealias Priority = MutatePriority

/** The throw helpers under the name the text ranges call them by. */
typealias ArgumentErrors = Errors2

/** What a text range carries: a style, an annotation or a link. */
typealias RangeItem = Any

/** The semantics node's bounds in the window, as the reading-order comparators take them. */
val SemanticsNode.bounds: Rect get() = boundsInWindow

/** Priorities compare in their declared order. */
val MutatePriority.priority: Int get() = ordinal

/** The layout node's parent. */
internal fun LayoutNode.G(): LayoutNode? = parent

/** The layout node's place among its parent's children. */
internal fun LayoutNode.H(): Int = placeOrder

/** The layout node's depth in the tree, the root at 0. */
internal val LayoutNode.N: Int get() = depth

/** The layout node a focus target is attached to. */
internal object LayoutNodeHelper {
    @JvmStatic
    fun layoutNodeOf(node: FocusTargetNode): LayoutNode = node.requireLayoutNode()
}
