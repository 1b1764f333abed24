/*
 * Binder client proxy that sends a callback object to a remote service: writeCallback takes a
 * parcel from obtainParcel, writes the callback into it as a parcelable, then passes it to
 * transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends RemoteProxyBase implements RemoteCallbackInterface {
    @Override
    public final void writeCallback(CallbackHolder callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, callback);
        transact(data);
    }

    public RemoteServiceProxy(IBinder impl, String interfaceDescriptor, int transactionCode) {
        super(impl, interfaceDescriptor, transactionCode);
    }
}
