/*
 * Turns parcels back into objects, with the kind chosen at construction. For kind 27 it reads a
 * record field by field and wraps the record's bundle in a BundleHolder; every other kind throws
 * IllegalArgumentException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads the header-framed parcelables picked by kind (27: BundleHolder). */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 27: {
                // The returned position marks where this record ends, and the loop reads field
                // headers until it reaches it.
                int end = SafeParcelReads.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReads.readHeader(parcel);
                    if (SafeParcelReads.getFieldId(header) == 1) {
                        // If field 1 appears twice, the last one read wins; if it never appears,
                        // the holder gets a null bundle.
                        bundle = SafeParcelReads.createBundle(parcel, header);
                    } else {
                        // Fields other than 1 are passed over rather than rejected.
                        SafeParcelReads.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReads.ensureAtEnd(parcel, end);
                return new BundleHolder(bundle);
            }
            default:
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 27:
                return new BundleHolder[size];
            default:
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
    }
}
