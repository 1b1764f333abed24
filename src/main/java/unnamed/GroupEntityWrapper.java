/*
 * CoreEntity wrapper whose constructor accepts only entities for which GroupEntity.isGroup is
 * true, reporting others through Errors2.argumentError.
 */
package unnamed;

import androidx.xr.scenecore.Entity;
import androidx.xr.scenecore.GroupEntity;

public final class GroupEntityWrapper extends CoreEntity {
  public GroupEntityWrapper(Entity entity) {

    super(entity);
    if (!GroupEntity.isGroup(entity)) {
      Errors2.argumentError(
          "Entity passed to CoreGroupEntity should be a GroupEntity.");
      throw null;
    }
  }
}
