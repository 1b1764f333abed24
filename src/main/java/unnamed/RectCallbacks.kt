@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.spatial.RectList
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.spatial.ThrottledCallbacks

/*
 * Compose UI's rect manager as AppUtils2.registerRectChangedCallback reaches it: the owner's
 * manager, its callbacks by layout node id and its list of node rects.
 */

/** The owners of layout nodes. */
object gy4 {
    /** The owner [node] is attached to (requireOwner). */
    @JvmStatic
    fun a(node: LayoutNode): Owner = node.requireOwner()

    /** The rect manager of [owner] (Owner.rectManager). */
    @JvmStatic
    fun rectManagerOf(owner: Owner): RectManager = owner.rectManager
}

/** Layout node checks. */
object cj7 {
    /** Whether [node] is attached to an owner, so that it has a place in the rect list. */
    @JvmStatic
    fun d(node: LayoutNode): Boolean = node.isAttached
}

/** A callback told when a node's rect changes (Compose's rect callback entry). */
typealias nh9 = ThrottledCallbacks.Entry

/** A callback entry of [callbacks] for node [id], told with no throttle or debounce. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun nh9(callbacks: ThrottledCallbacks, id: Int, node: DelegatableNode, callback: (Any?) -> Any?): ThrottledCallbacks.Entry =
    callbacks.Entry(id, 0L, 0L, node, callback as (RelativeLayoutBounds) -> Unit)

/** The next callback entry of the same node. */
var ThrottledCallbacks.Entry.d: ThrottledCallbacks.Entry?
    get() = next
    set(value) {
        next = value
    }

/** The manager's callbacks. */
val RectManager.d: ThrottledCallbacks
    get() = throttledCallbacks

/** The rect list of the attached nodes. */
val RectManager.c: RectList
    get() = rects

/** The rect list's slots (three longs a node: its rect's corners and its flags). */
val RectList.c: LongArray
    get() = items

/** Where [node]'s slots start in the rect list. */
fun RectManager.e(node: LayoutNode): Int = rects.indexOf(node.semanticsId)

/** Marks the rects as needing an update (setting true invalidates them). */
var RectManager.f: Boolean
    @Deprecated("Write-only", level = DeprecationLevel.HIDDEN)
    get() = throw UnsupportedOperationException()
    set(value) {
        if (value) invalidate()
    }

/** Schedules the callbacks to be told of the changed rects. */
fun RectManager.k() = scheduleDebounceCallback(false)

/** The callbacks by node id. */
val ThrottledCallbacks.a: MutableIntObjectMap<ThrottledCallbacks.Entry>
    get() = rectChangedMap

/** The value for [key], or null. */
fun MutableIntObjectMap<ThrottledCallbacks.Entry>.b(key: Int): ThrottledCallbacks.Entry? = get(key)

/** Puts [value] under [key]. */
fun MutableIntObjectMap<ThrottledCallbacks.Entry>.i(key: Int, value: ThrottledCallbacks.Entry) = set(key, value)

/** The node this modifier node belongs to (its delegating node). */
val Modifier.Node.a_2: Modifier.Node
    get() = node

/** The node's id in the rect manager (its semantics id). */
val LayoutNode.b: Int
    get() = semanticsId
