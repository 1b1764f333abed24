package unnamed

import androidx.xr.scenecore.GroupEntity

/**
 * Creates a GroupEntity named "Entity" in the given session.
 */
class EntityCreator : (SceneSession) -> Any {
  /**
   * Returns Any to match the function type this class implements.
   */
  override fun invoke(session: SceneSession): Any = GroupEntity.create(session, "Entity")
}
