package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Modifier
import androidx.xr.runtime.math.Pose
import androidx.xr.scenecore.Entity
import unnamed.subspace.CanvasHolder
import unnamed.subspace.Constraints
import unnamed.subspace.MeasureResult
import unnamed.subspace.MeasureScope
import unnamed.subspace.Measurable
import unnamed.subspace.SessionStore

// The modifier-node chain of a subspace layout node (EntityBinding): the nodes, the sequences and
// filters PoseLayoutNode walks them with, and the core entity a layout node pushes its pose, alpha,
// scale and size to. Nothing here needs the layout node classes themselves (EntityBindingNodes.kt
// holds those), so these parts build on their own.

/**
 * One node of a layout node's modifier chain: linked to the node before it ([parent]) and after it
 * ([child]), bound to its layout node, and attached while that layout node is.
 */
abstract class LayoutNode3 {
    var parent: LayoutNode3? = null
    var child: LayoutNode3? = null

    /** The layout node (an EntityBinding) this node modifies. */
    @JvmField
    var layoutNode: Any? = null

    private var attached = false

    fun isAttached(): Boolean = attached

    /** Whether an update of this node's element invalidates its layout node by itself. */
    open fun getShouldAutoInvalidate(): Boolean = true

    open fun onAttach() {}

    open fun onDetach() {}

    fun `getParent$compose`(): LayoutNode3? = parent

    fun `setParent$compose`(node: LayoutNode3?) {
        parent = node
    }

    fun `getChild$compose`(): LayoutNode3? = child

    fun `setChild$compose`(node: LayoutNode3?) {
        child = node
    }

    fun `setLayoutNode$compose`(binding: Any?) {
        layoutNode = binding
    }

    fun `markAsAttached$compose`() {
        check(!attached) { "Node is already attached" }
        attached = true
    }

    fun `markAsDetached$compose`() {
        check(attached) { "Node is not attached" }
        attached = false
    }

    /** The placeable that measures through this node, once one was made (DelegatingPlaceable.of). */
    @JvmField
    var placeable: Any? = null
}

/** The head of a modifier chain: the node the walk from the head starts at. */
class ChildrenList(@JvmField val kind: Int) : LayoutNode3() {
    override fun toString(): String = "<Head>"
}

/** The end of a modifier chain: the node the walk from the tail starts at. */
class ChainEndNode : LayoutNode3() {
    override fun toString(): String = "<Tail>"
}

/** A node that measures its layout node in place of the layout node's own measure policy. */
interface InvalidatingNode {
    /** Measures [measurable] (the layout node) within [constraints] and sizes the result. */
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult
}

/** A node that contributes alpha and scale to its layout node's core entity. */
interface LayoutDirtyNode {
    /** Writes this node's alpha ([SessionStore.first]) and scale ([SessionStore.second]), if it sets them. */
    fun modifyCoreEntity(values: SessionStore)
}

/** A node told where its layout node was placed. */
interface MeasuringNode {
    fun onPlaced(coordinates: PoseProvider)
}

/** A spatial input event handed to a layout node. */
interface SpatialEvent

/** A placed layout: its pose (relative to the root), its size, and the events it is handed. */
interface PoseProvider {
    fun getPose(): Pose

    fun getSize(): EntityState

    fun dispatchEvent(event: SpatialEvent) {}
}

/** The nodes of a chain, walked from [start] along child links ([forward]) or parent links. */
class NodeSequence(@JvmField val start: LayoutNode3?, @JvmField val forward: Boolean) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> =
        generateSequence(start) { if (forward) it.child else it.parent }.iterator()

    companion object {
        /** The chain from [head] towards the tail. */
        @JvmStatic
        fun fromHead(head: LayoutNode3?): NodeSequence = NodeSequence(head, true)

        /** The chain from [tail] towards the head. */
        @JvmStatic
        fun fromTail(tail: LayoutNode3?): NodeSequence = NodeSequence(tail, false)
    }
}

/** The items of [sequence] for which [predicate] gives [sendWhen]. */
class FilteredNodes(
    @JvmField val sequence: Sequence<*>,
    @JvmField val sendWhen: Boolean,
    @JvmField val predicate: (Any?) -> Boolean,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> =
        sequence.filter { predicate(it) == sendWhen }.iterator()
}

/** Walks a sequence of nodes, as the Java callers do. */
class NodeIterator(sequence: Sequence<*>) : Iterator<Any?> {
    private val iterator = sequence.iterator()

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): Any? = iterator.next()
}

/** The kinds of nodes PoseLayoutNode looks for along a chain. */
enum class NodeFilters : (Any?) -> Boolean {
    MEASURE_NODES {
        override fun invoke(node: Any?): Boolean = node is InvalidatingNode
    },
    EVENT_NODES {
        override fun invoke(node: Any?): Boolean = node is EventNode
    },
    CORE_ENTITY_NODES {
        override fun invoke(node: Any?): Boolean = node is LayoutDirtyNode
    },
    PLACED_NODES {
        override fun invoke(node: Any?): Boolean = node is MeasuringNode
    };

    /** A node that takes spatial input events. */
    interface EventNode
}

/** A modifier element, as the node trees name them. */
typealias NodeDescriptor = Modifier.Element

/** A modifier element that makes its chain node and brings an existing one up to date. */
interface NodeBinder : Modifier.Element {
    fun create(): LayoutNode3

    fun update(node: LayoutNode3)
}

/** A request a client sends as a JSON body. */
interface JsonRequest {
    @Throws(org.json.JSONException::class)
    fun toJson(): String
}

/** One property change of a scene entity: alpha (kind 1) or scale (kind 2). */
class PropertyChange(@JvmField val value: Float, @JvmField val kind: Int) : (Entity) -> Unit {
    override fun invoke(entity: Entity) {
        when (kind) {
            1 -> entity.setAlpha(value)
            2 -> entity.setScale(value)
            else -> throw IllegalArgumentException("No entity property of kind $kind")
        }
    }
}

/**
 * A layout node's scene entity: it takes the pose of its [layout] once placed, and the alpha, scale
 * and size the layout node gives it.
 */
open class CoreEntity(@JvmField val entity: Entity) {
    @JvmField
    val store = CanvasHolder(entity)

    @JvmField
    var alpha: Float = 1.0f

    @JvmField
    var scale: Float = 1.0f

    /** The placed layout whose pose this entity takes. */
    @JvmField
    var layout: PoseProvider? = null

    /** The last size the layout node reported. */
    open var state: EntityState? = null

    /** The scene entity while it is not disposed, else null. */
    fun currentEntity(): Entity? = if (entity.isDisposed) null else entity

    /** The entity this one hangs on in the scene. */
    val parentEntity: Entity?
        get() = entity.parent

    /** Moves the entity to its layout's current pose. */
    fun syncPose() {
        val current = layout ?: return
        entity.setPose(current.getPose())
    }

    fun dispose() {
        entity.dispose()
    }
}

/** Snapshot read observation for layout passes (Compose's SnapshotStateObserver). */
class SnapshotObserver(onChangedExecutor: (() -> Unit) -> Unit) {
    @JvmField
    val observer = SnapshotStateObserver(onChangedExecutor)

    /** Runs [block], recording the state it reads so that a later change calls [onChanged] with [scope]. */
    fun observeReads(scope: Any, onChanged: Function1<*, *>, block: Function0<*>) {
        @Suppress("UNCHECKED_CAST")
        observer.observeReads(scope, { changed: Any -> (onChanged as (Any) -> Any?)(changed) }, { block() })
    }

    fun start() = observer.start()

    fun stop() = observer.stop()
}

/** String helpers under the name the lowered code calls them by. */
object StringUtils {
    /** Removes the character at [index] of [builder]. */
    @JvmStatic
    fun deleteAt(builder: StringBuilder, index: Int): StringBuilder = builder.deleteCharAt(index)
}

// IntStack's members under the short names the diff in NodeTreeApplier calls them by.
val IntStack.b: IntArray
    get() = items

var IntStack.c: Int
    get() = top
    set(value) {
        top = value
    }

fun IntStack.d(first: Int, second: Int, offset: Int) = pushTriple(first, second, offset)

fun IntStack.e(first: Int, second: Int, third: Int, fourth: Int) = pushQuad(first, second, third, fourth)

fun IntStack.f(low: Int, high: Int) = sortRange(low, high)

/**
 * A placement block over one captured [target] (kind 3: a lone measured child, placed where its
 * parent is, at the identity pose).
 */
class DimensionsWrapper(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            3 -> (target as unnamed.subspace.Placeable).place(Pose.Identity)
            else -> throw IllegalArgumentException("No placement block of kind $kind")
        }
    }
}
