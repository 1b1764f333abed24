/*
 * Rebuilds a TokenPair from a header-framed parcel record when the creator's kind is 12, and
 * throws for any other kind. The object header gives the record's end, then each field header is
 * read and dispatched by its field id until that end: ids 1 and 2 fill key and value, id 3 the
 * flag, others are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the header-framed parcelables picked by kind (12: TokenPair, key 1, value 2, enabled 3). */
public final class ParcelableCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 12) {
            throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
        // end is the parcel position just past this record, so the loop reads only this record's
        // fields.
        int end = SafeParcelReads.validateObjectHeader(parcel);
        String key = null;
        String value = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReads.readHeader(parcel);
            switch (SafeParcelReads.getFieldId(header)) {
                case 1:
                    key = SafeParcelReads.createString(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReads.createString(parcel, header);
                    break;
                case 3:
                    enabled = SafeParcelReads.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their header, so extra fields do not stop
                    // the read.
                    SafeParcelReads.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReads.ensureAtEnd(parcel, end);
        // A record without key and value is the one the single-argument constructor writes.
        if (key == null && value == null) {
            return new TokenPair(enabled);
        }
        // A record with just one of key and value still takes this path, with the other left null.
        return new TokenPair(key, value, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        // Same kind check as createFromParcel, so arrays exist only for kind 12.
        if (this.kind != 12) {
            throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
        return new TokenPair[size];
    }
}
