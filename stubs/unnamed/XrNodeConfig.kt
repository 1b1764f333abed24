// Stand-ins for the configuration a subspace layout node of androidx.xr.compose carries (its properties by key) and
// for the key that marks a node as tracked, which no registry here serves; GlanceRemoteViews' isCompleted reads them.
package unnamed

/** Stand-in for a subspace node's configuration: the properties set on it, by key. */
class SubspaceNodeConfig {
    @JvmField
    val props: MutableMap<Any?, Any?> = LinkedHashMap()
}

/** Stand-in for a key of a node's configuration, known by its name. */
class NodeConfigKey(@JvmField val name: String) {
    override fun toString(): String = name
}

/** Stand-in for the keys the subspace nodes are observed by: [trackedKey] marks a node whose tracking is done. */
object ObservableType2 {
    @JvmField
    val trackedKey: NodeConfigKey = NodeConfigKey("tracked")
}
