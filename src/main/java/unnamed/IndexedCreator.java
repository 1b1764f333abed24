package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcel creator shared by parcelable classes, told apart by the index it is built with; 20 makes
 * TimedMetadata, the one class that names it.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 20:
                return new TimedMetadata(parcel);
            default:
                throw new IllegalStateException("No parcelable class has creator index " + this.index);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.index) {
            case 20:
                return new TimedMetadata[size];
            default:
                throw new IllegalStateException("No parcelable class has creator index " + this.index);
        }
    }
}
