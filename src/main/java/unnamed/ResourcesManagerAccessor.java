package unnamed;

import androidx.xr.arcore.XrResourcesManager;

import kotlin.jvm.functions.Function0;

public final class ResourcesManagerAccessor implements Function0 {

  public final int index;

  public final XrResourcesManager manager;

  public ResourcesManagerAccessor(XrResourcesManager manager, int i) {
    index = i;
    this.manager = manager;
  }

  @Override
  public final Object invoke() {
    int index = this.index;
    XrResourcesManager resourcesManager = manager;
    // The manager's lazy values: the left and right eye, the left and right hand, the user's face.
    switch (index) {
      case 0:
        return resourcesManager.getLeftEye();
      case 1:
        return resourcesManager.getRightEye();
      case 2:
        return resourcesManager.getLeftHand();
      case 3:
        return resourcesManager.getRightHand();
      default:
        return resourcesManager.getUserFace();
    }
  }
}
