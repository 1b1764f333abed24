package unnamed

import android.content.Context
import androidx.xr.runtime.Session
import androidx.xr.scenecore.Entity
import androidx.xr.scenecore.SpatialCapability
import androidx.xr.scenecore.scene

/**
 * The XR owner locals of one activity, cached on its window: the session, the managers bound to
 * it and the group entity at the root of the subspace.
 */
class XrEnvironment(
    @JvmField val session: Session,
    @JvmField val spatialManager: r68,
    @JvmField val entityManager: q68,
    @JvmField val subspaceSession: hm1,
    @JvmField val entity: Entity,
    @JvmField val pose: f02,
) {
    /** The spatial capabilities the session's scene offers. */
    @JvmField
    val configuration: Set<SpatialCapability> = session.scene.spatialCapabilities

    /** The context the environment's dimensions are read from. */
    @JvmField
    val contextHolder: ContextHolder = ContextHolder(session.activity)
}

/** A context, for what is read from it when no XR environment is there. */
class ContextHolder(@JvmField val context: Context)

/** The capabilities where no XR environment is there. */
object DefaultConfigurations {
    /** No spatial capability. */
    @JvmField
    val standard: Set<SpatialCapability> = emptySet()
}
