// Stand-ins for the resizable component holder of androidx.xr.compose (the subspace layout of Compose for XR) and
// its access to the scenecore entity a subspace node stands for, which no registry here serves; the program's
// merged lambdas name them ResizableComponentHolder and EntityAccess. This is no XR device: nothing here makes
// an entity; the component is added to whatever entity a holder is given.
package unnamed

import androidx.xr.scenecore.Component
import androidx.xr.scenecore.Entity

/** Stand-in for what holds a resizable component and the entity it is added to. */
interface ResizableComponentHolder {
    /** The scenecore entity of the node. */
    val entity: Entity

    /** The resizable component to add to the entity. */
    fun component(): Component
}

/** Stand-in for the access to the scenecore entity behind a subspace node. */
object EntityAccess {
    @JvmStatic
    fun coreEntity(holder: ResizableComponentHolder): Entity = holder.entity
}
