/*
 * Rebuilds a StatusParcelable from a parcel: it reads the object's end position, then reads one
 * field header after another, sorting each field by its id into a local value, and builds the
 * result once the end is reached. A field the parcel does not hold keeps its default (null, false
 * or 0). Only kind 2 is handled; any other kind throws in both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the header-framed parcelables picked by kind (2: StatusParcelable, fields 1 to 6 as it writes them). */
public final class StatusParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public StatusParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 2) {
            throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
        // The returned end bounds the loop below, so reading stops at this object's last field.
        int end = SafeParcelReads.validateObjectHeader(parcel);
        at7 status = null;
        boolean enabled = false;
        boolean visible = false;
        int[] ids = null;
        int priority = 0;
        int[] tags = null;
        // If a field id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReads.readHeader(parcel);
            switch (SafeParcelReads.getFieldId(header)) {
                case 1:
                    status = SafeParcelReads.createParcelable(parcel, header, at7.CREATOR);
                    break;
                case 2:
                    enabled = SafeParcelReads.readBoolean(parcel, header);
                    break;
                case 3:
                    visible = SafeParcelReads.readBoolean(parcel, header);
                    break;
                case 4:
                    ids = SafeParcelReads.createIntArray(parcel, header);
                    break;
                case 5:
                    priority = SafeParcelReads.readInt(parcel, header);
                    break;
                case 6:
                    tags = SafeParcelReads.createIntArray(parcel, header);
                    break;
                default:
                    // A field with any other id goes to skipUnknownField instead of failing the
                    // read.
                    SafeParcelReads.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReads.ensureAtEnd(parcel, end);
        return new StatusParcelable(status, enabled, visible, ids, priority, tags);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 2) {
            throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
        // A new array of size slots, all null.
        return new StatusParcelable[size];
    }
}
