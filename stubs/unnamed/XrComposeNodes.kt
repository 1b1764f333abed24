// Stand-ins for node types of androidx.xr.compose (the subspace layout of Compose for XR), which no registry here
// serves; the program's merged lambdas name them LayoutChange, NodeChange, TrackedNode and NodeLink. This is no XR
// device: nothing is laid out in space; the nodes only hold their links and whether they are attached.
package unnamed

/** Stand-in for the layout-change event that a subspace layout's callbacks receive. */
class LayoutChange

/** Stand-in for the node-change event that a subspace node's callbacks receive. */
class NodeChange

/** Stand-in for a subspace node tracked by its owner: its key, its owner and whether it is attached. */
class TrackedNode(@JvmField val key: Any?, @JvmField val owner: Any?) {
    var isAttached: Boolean = false
        private set

    fun attach() {
        isAttached = true
    }

    fun detach() {
        isAttached = false
    }
}

/** Stand-in for a link of a subspace modifier chain: the node before it and the node after it. */
class NodeLink {
    @get:JvmName("getParent\$compose")
    var parent: NodeLink? = null

    @get:JvmName("getChild\$compose")
    var child: NodeLink? = null
}
