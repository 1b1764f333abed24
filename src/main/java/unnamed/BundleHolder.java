/*
 * Wraps one non-null Bundle as a Parcelable that is written as field 1 inside an object header and
 * read back through CREATOR.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolder extends ParcelableBase {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new CreatorFactory(27);
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        super(0);
        // getClass() throws NullPointerException on a null argument, so bundle is never null.
        bundle.getClass();
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // endObjectHeader needs the position returned here to close the header around field 1.
        int objFooterPos = ComposeParcelUtils.beginObjectHeader(20293, parcel);
        ComposeParcelUtils.writeBundle(parcel, 1, this.bundle);
        ComposeParcelUtils.endObjectHeader(objFooterPos, parcel);
    }
}
