/*
 * Wraps an Intent so it can be written into a Parcel as field 1, between matching begin and end
 * object-header calls.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new IntentCreator(18);
    public final Intent intent;

    public IntentParcelable(Intent intent) {
        super(0);
        this.intent = intent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // endObjectHeader needs the value returned here to close the object.
        int objectHeader = ComposeParcelUtils.beginObjectHeader(20293, parcel);
        ComposeParcelUtils.writeParcelable(parcel, 1, this.intent, i);
        ComposeParcelUtils.endObjectHeader(objectHeader, parcel);
    }
}
