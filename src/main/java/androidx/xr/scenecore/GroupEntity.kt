package androidx.xr.scenecore

import androidx.xr.runtime.Session

/**
 * A plain grouping entity of the scene graph, as the program names it. The served scenecore 1.0.0
 * makes one with Entity.create(session, name), which this hands the call to.
 */
class GroupEntity private constructor() {
    companion object {
        /** A new entity named [name] that only groups its children. */
        @JvmStatic
        fun create(session: Session, name: String): Entity = Entity.create(session, name)

        /**
         * Whether [entity] is a grouping entity: in scenecore 1.0.0 that is a plain Entity, as
         * [create] makes, and not one of its panel, model, mesh or surface subclasses.
         */
        @JvmStatic
        fun isGroup(entity: Entity): Boolean = entity.javaClass == Entity::class.java
    }
}
