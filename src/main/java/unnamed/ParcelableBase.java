package unnamed;

import android.os.Parcelable;

/**
 * Base of the parcelables written as header-framed records (see ComposeParcelUtils' writers):
 * they hold no file descriptors, so describeContents is 0.
 */
public abstract class ParcelableBase implements Parcelable {
    public ParcelableBase(int unused) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
