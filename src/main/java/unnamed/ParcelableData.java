package unnamed;

import android.os.Parcelable;

/** A parcelable written as a header-framed record (see ComposeParcelUtils' writers), which says its own describeContents. */
public interface ParcelableData extends Parcelable {
}
