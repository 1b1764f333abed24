// Stand-in for androidx.xr.compose's core-entity nodes (a CoreEntityNode, a subspace modifier node, the subspace
// layout node it is attached to and that node's CoreEntity), the subspace locals a request reads, and the library's
// check that fails when a node has no core entity; no registry here serves androidx.xr.compose. This is no XR
// device: no modifier node is attached to a subspace layout node, so none reaches a core entity, and no subspace
// local is provided.
package unnamed

import androidx.xr.scenecore.Entity

/** Stand-in for a modifier node that reaches the core entity of the subspace layout node it is attached to. */
interface EntityNodeBase

/** Stand-in for the core entity of a subspace layout node: the SceneCore entity it lays out. */
class CoreEntityValue(@JvmField val entity: Entity)

/** Stand-in for a subspace layout node: its core entity, if it has one. */
class SubspaceLayoutNodeValue(@JvmField val coreEntity: CoreEntityValue?)

/** Stand-in for a subspace modifier node: the layout node it is attached to (none while detached). */
open class SubspaceModifierNode : EntityNodeBase {
    var layoutNode: SubspaceLayoutNodeValue? = null
}

/** Stand-in for the value of the entity local. */
class EntityValue(@JvmField val entity: Entity)

/** Stand-in for the locals provided to a subspace request: each key's value, none unless provided. */
class SubspaceLocals {
    private val values = HashMap<Any, Any?>()

    /** Provides [value] for [key]. */
    fun provide(key: Any, value: Any?) {
        values[key] = value
    }

    /** The value provided for [key], or null; [scope] is the reading node, if any. */
    fun read(scope: Any?, key: Any): Any? = values[key]
}

/** Stand-in for a subspace request and the locals it reads. */
class SubspaceRequest {
    @JvmField
    val locals = SubspaceLocals()
}

/** Stand-in for the key of the entity local. */
object EntityLocals {
    @JvmField
    val key = Any()
}

/** Stand-in for the library's failed checks. */
object EntityChecks {
    /** Fails with an IllegalStateException carrying [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
