package unnamed;

import android.os.Parcelable;

import androidx.media3.common.Metadata;

/** An SCTE-35 splice command carried as a metadata entry, written to and read from parcels. */
public abstract class SpliceCommandBase implements Metadata.Entry, Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
