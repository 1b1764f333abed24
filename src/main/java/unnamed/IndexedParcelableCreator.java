/*
 * Rebuilds parcelables from parcels for the class its kind picks: kind 4 reads an AitDescriptor,
 * and any other kind makes both methods throw IllegalStateException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Parcelable.Creator for several parcelables; kind chooses the class (4: AitDescriptor).
 */
public final class IndexedParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 4:
                // The string is read before the int, so the parcel must hold them in that order,
                // though the constructor takes the int first.
                String url = parcel.readString();
                return new AitDescriptor(parcel.readInt(), url);
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 4:
                return new AitDescriptor[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }
}
