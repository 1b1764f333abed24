/*
 * Rebuilds an IntentParcelable from a parcel when kind is 18. It reads fields up to the end given
 * by the object header, keeps field 1 as the Intent and passes every other field to
 * skipUnknownField. Any other kind throws from both methods.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads the header-framed parcelables picked by kind (18: IntentParcelable). */
public final class IntentCreator implements Parcelable.Creator {
    public final int kind;

    public IntentCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 18: {
                int end = SafeParcelReads.validateObjectHeader(parcel);
                Intent intent = null;
                // Stops once the parcel position reaches end. With no field 1 the intent stays
                // null, and a repeated field 1 keeps the last one read.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReads.readHeader(parcel);
                    if (SafeParcelReads.getFieldId(header) == 1) {
                        intent = SafeParcelReads.createParcelable(parcel, header, Intent.CREATOR);
                    } else {
                        SafeParcelReads.skipUnknownField(parcel, header);
                    }
                }
                // Runs only after the loop has read every field.
                SafeParcelReads.ensureAtEnd(parcel, end);
                return new IntentParcelable(intent);
            }
            default:
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 18:
                return new IntentParcelable[size];
            default:
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
    }
}
