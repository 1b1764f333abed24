package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of proxies to a remote service: holds the remote binder and the interface descriptor.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
