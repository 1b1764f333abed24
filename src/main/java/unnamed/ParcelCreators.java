package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creators sharing one class, kind choosing which type is read: 27 makes a
 * TimeSignalCommand from its two longs, ptsTime then playbackPositionUs (the order writeToParcel
 * writes them).
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 27: {
                long ptsTime = parcel.readLong();
                long playbackPositionUs = parcel.readLong();
                return new TimeSignalCommand(ptsTime, playbackPositionUs);
            }
            default:
                throw new IllegalStateException("ParcelCreators has no kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 27:
                return new TimeSignalCommand[size];
            default:
                throw new IllegalStateException("ParcelCreators has no kind " + kind);
        }
    }
}
