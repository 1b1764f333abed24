/*
 * BinderProxyBase subclass that only forwards its three constructor arguments to the base.
 */
package unnamed;

import android.os.IBinder;

public final class IBinderProxy extends BinderProxyBase {
   public IBinderProxy(IBinder iBinder, String str, int i) {
      super(iBinder, str, i);
   }
}
