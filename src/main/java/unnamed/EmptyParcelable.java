/*
 * Parcelable with no fields of its own: writeToParcel opens an object header and closes it at
 * once, so only an empty object body is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends ParcelableBase {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new SafeParcelCreator(16);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ComposeParcelUtils.endObjectHeader(ComposeParcelUtils.beginObjectHeader(20293, out), out);
    }
    public EmptyParcelable() {
        super(0);
    }
}
