package unnamed

import androidx.xr.runtime.math.Pose
import unnamed.subspace.Constraints
import unnamed.subspace.EffectContext
import unnamed.subspace.MeasurePolicy
import unnamed.subspace.MeasureResult
import unnamed.subspace.MeasureScope
import unnamed.subspace.MeasureState
import unnamed.subspace.Measurable
import unnamed.subspace.Placeable
import unnamed.subspace.PlacementScope

// A subspace layout node (EntityBinding), its measurable (PoseLayoutNode) and what measures through
// its modifier nodes, written from PoseLayoutNode, NodeTreeApplier, LayoutPassScheduler,
// LayoutTreeDumper and DeferredAction2's case 22. The chain's parts are in NodeChainParts.kt.

/** The layout node as the scheduler's sorted queues name it. */
typealias LayoutNode2 = EntityBinding

/**
 * One node of a subspace layout tree: its [parent] and [children], its modifier chain ([nodes]),
 * its measurable ([layoutNode]), the core entity it drives, and where it is in a layout pass.
 * The scheduler's read observers ask for a new measure ([attach]) or a new layout ([detach]).
 */
class EntityBinding : TrackedNode(null, null) {
    /** The modifier chain, from a head to a tail node. */
    @JvmField
    val nodes: NodeTreeApplier = NodeTreeApplier()

    /** The modifier chain, as the tree dump names it. */
    val chain: NodeTreeApplier
        get() = nodes

    @JvmField
    var parent: EntityBinding? = null

    @JvmField
    val children = ArrayList<EntityBinding>()

    /** What measures and places this node. */
    @JvmField
    val layoutNode: PoseLayoutNode = PoseLayoutNode(this)

    /** The measurable, as DeferredAction2 names it. */
    val box: PoseLayoutNode
        get() = layoutNode

    /** The scene entity this node drives, if it has one. */
    @JvmField
    var coreEntity: CoreEntity? = null

    lateinit var measurePolicy: MeasurePolicy

    @JvmField
    var state: MeasureState = MeasureState.Idle

    /** Where this node is in a pass, as the scheduler reads it. */
    val layoutState: MeasureState
        get() = state

    @JvmField
    var measurePending: Boolean = false

    @JvmField
    var layoutPending: Boolean = false

    @JvmField
    var placementPending: Boolean = false

    /** What takes this node's measure and layout requests (the tree's scheduler), null while detached. */
    @JvmField
    var scheduler: LayoutRequester? = null

    val isAttached: Boolean
        get() = scheduler != null

    /** How many parents this node has: 0 for a root. */
    val depth: Int
        get() {
            var count = 0
            var node = parent
            while (node != null) {
                count++
                node = node.parent
            }
            return count
        }

    init {
        val head = ChildrenList(0)
        val tail = ChainEndNode()
        head.child = tail
        tail.parent = head
        head.`setLayoutNode$compose`(this)
        tail.`setLayoutNode$compose`(this)
        nodes.phoneNumber = this
        nodes.head = head
        nodes.tail = tail
    }

    /** Binds this node to [entity], whose pose then follows this node's placement. */
    fun setEntity(entity: CoreEntity?) {
        coreEntity = entity
        entity?.layout = layoutNode
    }

    /** Queues this node for a new measure (which implies a new layout). */
    fun requestRemeasure() {
        scheduler?.scheduleLayout(this, false)
    }

    /** Queues this node for a new layout. */
    fun requestRelayout() {
        scheduler?.scheduleMeasure(this, false)
    }

    /** A measuring modifier node changed, so this node measures again. */
    fun invalidateNode() {
        requestRemeasure()
    }

    override fun attach() {
        super.attach()
        requestRemeasure()
    }

    override fun detach() {
        super.detach()
        requestRelayout()
    }

    override fun toString(): String = "EntityBinding@" + Integer.toHexString(hashCode())

    companion object {
        /** The state a binding starts in. */
        @JvmField val DEFAULT_STATE = MeasureState.Idle
    }
}

/**
 * Takes the measure and layout requests of the layout nodes of a tree, as LayoutPassScheduler's
 * scheduleLayout (a new measure, which implies a new layout) and scheduleMeasure (a new layout)
 * do; true when the node was queued and a pass must be asked for.
 */
interface LayoutRequester {
    fun scheduleLayout(diffable: EntityBinding, forced: Boolean): Boolean

    fun scheduleMeasure(diffable: EntityBinding, forced: Boolean): Boolean
}

/**
 * Measures a layout node through its first measuring modifier [node]: the node measures the layout
 * node itself (which then uses its own measure policy) and sizes the result; placing places the
 * layout node at the pose the node's placement block gives.
 */
class DelegatingPlaceable(@JvmField val node: InvalidatingNode) : Placeable(), Measurable, PoseProvider {
    @JvmField
    var pose: Pose? = null

    @JvmField
    var measureResult: MeasureResult? = null

    private val binding: EntityBinding
        get() = (node as LayoutNode3).layoutNode as EntityBinding

    override fun measure(constraints: Constraints): Placeable {
        val owner = binding
        val result = node.measure(MeasureScope(owner), owner.layoutNode, constraints)
        measureResult = result
        val sized = result as EffectContext
        width = sized.width
        height = sized.height
        depth = sized.depth
        return this
    }

    override fun place(pose: Pose) {
        this.pose = pose
        val result = measureResult as EffectContext? ?: return
        @Suppress("UNCHECKED_CAST")
        (result.placementBlock as (PlacementScope) -> Unit).invoke(PlacementScope())
    }

    /** The pose of the layout node's parent composed with where this node was placed. */
    override fun getPose(): Pose {
        val parent = binding.parent
        val local = pose ?: Pose.Identity
        val parentPose = if (parent != null && parent.coreEntity == null) parent.layoutNode.getPose() else null
        return parentPose?.compose(local) ?: local
    }

    override fun getSize(): EntityState = EntityState(width, height, depth)

    companion object {
        /** The placeable that measures through [node], made once per node. */
        @JvmStatic
        fun of(node: InvalidatingNode): DelegatingPlaceable {
            val chainNode = node as LayoutNode3
            return chainNode.placeable as DelegatingPlaceable?
                ?: DelegatingPlaceable(node).also { chainNode.placeable = it }
        }
    }
}

/**
 * The state of one modifier diff of [owner]: the cursor [node], the [offset] both lists start at,
 * and the old and new element lists. Two elements are the same item when they are of one class, so
 * that the new one can update the old one's node.
 */
class ChildDiffState(
    @JvmField val owner: NodeTreeApplier,
    @JvmField var node: Any?,
    @JvmField var offset: Int,
    @JvmField var oldChildren: List<*>,
    @JvmField var newChildren: List<*>,
) {
    fun isSameItem(oldIndex: Int, newIndex: Int): Boolean {
        val before = oldChildren[offset + oldIndex]
        val after = newChildren[offset + newIndex]
        return before === after || (before != null && after != null && before.javaClass == after.javaClass)
    }
}
