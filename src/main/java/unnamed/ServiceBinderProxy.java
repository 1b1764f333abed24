/*
 * A RemoteServiceApi proxy that passes its binder, string and int arguments unchanged to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase implements RemoteServiceApi {
    public ServiceBinderProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
