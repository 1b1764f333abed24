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
    switch (index) {
      case 0:
        return XrResourcesManager.a(resourcesManager);
      case 1:
        return XrResourcesManager.e(resourcesManager);
      case 2:
        return XrResourcesManager.b(resourcesManager);
      case 3:
        return XrResourcesManager.d(resourcesManager);
      default:
        return XrResourcesManager.c(resourcesManager);
    }
  }
}
