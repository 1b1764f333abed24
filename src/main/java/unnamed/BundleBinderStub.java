/*
 * Handles a single binder transaction that carries a Bundle. Code 1 is read from the parcel,
 * checked for leftover data and then passed to the subclass's onBundleReceived.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleBinderStub extends BinderStub {
    public abstract void onBundleReceived(Bundle bundle);

    public BundleBinderStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes other than 1 are reported as not handled by returning false, and nothing is read.
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, creator);
        ParcelHelper.enforceNoDataAvail(data);
        onBundleReceived(bundle);
        return true;
    }
}
