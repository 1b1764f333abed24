// Stand-ins for node types of androidx.xr.compose (the subspace layout of Compose for XR), which no registry here
// serves; the program's merged lambdas name them LayoutChange, NodeChange, TrackedNode and NodeLink. This is no XR
// device: nothing is laid out in space; the nodes only hold their links and what was asked of them.
package unnamed

/** Stand-in for the layout-change event that a subspace layout's callbacks receive. */
class LayoutChange

/** Stand-in for the scope a subspace layout's placement block runs in. */
open class NodeChange

/**
 * Stand-in for a subspace layout node as its owner tracks it: its key, its owner, and whether a new measure or a
 * new layout has been asked of it. The layout pass scheduler's read observers call [attach] when a read made
 * while measuring changed and [detach] when a read made while placing changed. Open, so that the subspace
 * layout node can take its place.
 */
open class TrackedNode(@JvmField val key: Any?, @JvmField val owner: Any?) {
    var measureRequested: Boolean = false
        protected set

    var layoutRequested: Boolean = false
        protected set

    /** Asks for a new measure of the node. */
    open fun attach() {
        measureRequested = true
    }

    /** Asks for a new layout of the node. */
    open fun detach() {
        layoutRequested = true
    }

    /** What is set on the node, by key (see SubspaceNodeConfig). */
    @JvmField
    val configuration: SubspaceNodeConfig = SubspaceNodeConfig()

    /** What is set on the node. */
    open fun config(): SubspaceNodeConfig = configuration
}

/** Stand-in for a link of a subspace modifier chain: the node before it and the node after it. */
class NodeLink {
    @get:JvmName("getParent\$compose")
    var parent: NodeLink? = null

    @get:JvmName("getChild\$compose")
    var child: NodeLink? = null
}
