package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads the arguments of a binder call from its parcel. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** The parcelable written next (a presence flag, then the value), or null when it was written as null. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Fails when the parcel holds data past what the call read. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int available = parcel.dataAvail();
        if (available > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + available);
        }
    }
}
