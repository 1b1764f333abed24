package unnamed;

import android.os.IInterface;

/**
 * The remote service interface a ServiceBinderProxy speaks to.
 */
public interface RemoteServiceApi extends IInterface {
}
