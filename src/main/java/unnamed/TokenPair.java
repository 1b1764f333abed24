/*
 * A parcelable key/value pair with an enabled flag. It is written as a header-framed object, with
 * key, value and flag in fields 1, 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenPair implements ParcelableData {
    public static final Parcelable.Creator<TokenPair> CREATOR = new ParcelableCreators(12);
    public final boolean enabled;
    public final String key;
    public final String value;

    /**
     * This flag-only form leaves key and value null and skips the checks the full constructor
     * runs.
     */
    public TokenPair(boolean enabled) {
        this.enabled = enabled;
        this.value = null;
        this.key = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ComposeParcelUtils.beginObjectHeader(20293, parcel);
        ComposeParcelUtils.writeString(parcel, 1, this.key);
        ComposeParcelUtils.writeString(parcel, 2, this.value);
        // The field 3 header declares a 4-byte payload, matching the single int that stores the
        // flag as 1 or 0.
        ComposeParcelUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ComposeParcelUtils.endObjectHeader(beginObjectHeader, parcel);
    }

    public TokenPair(String key, String value, boolean enabled) {
        // Key and value must be non-empty before they are assigned, and value is also passed to
        // ValueValidator.
        InterpolationUtil.requireNonEmpty(key);
        InterpolationUtil.requireNonEmpty(value);
        this.key = key;
        this.value = value;
        ValueValidator.validate(value);
        this.enabled = enabled;
    }
}
