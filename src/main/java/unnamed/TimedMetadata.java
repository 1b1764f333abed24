/*
 * Parcelable pairing an array of metadata entries with a presentation time, where a sentinel marks
 * the time as unset. Appending builds a new instance that keeps the time. Equality and hashing
 * cover both fields. The parcel holds the entry count, then each entry, then the time.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class TimedMetadata implements Parcelable {
    public final long presentationTimeUs;
    public final PayloadParcelable[] entries;
    public static final Parcelable.Creator<TimedMetadata> CREATOR = new IndexedCreator(20);

    /**
     * Reads must mirror writeToParcel exactly: the count sizes the array first, and the time is
     * read only after the last entry.
     */
    public TimedMetadata(Parcel parcel) {
        this.entries = new PayloadParcelable[parcel.readInt()];
        int i = 0;
        while (true) {
            PayloadParcelable[] entryArray = this.entries;
            if (i >= entryArray.length) {
                this.presentationTimeUs = parcel.readLong();
                return;
            } else {
                entryArray[i] = (PayloadParcelable) parcel.readParcelable(PayloadParcelable.class.getClassLoader());
                i++;
            }
        }
    }

    public TimedMetadata(PayloadParcelable... entryArray) {
        this(-9223372036854775807L, entryArray);
    }

    public TimedMetadata(List list) {
        // toArray into a typed array fails with ArrayStoreException if any list element is not a
        // PayloadParcelable.
        this((PayloadParcelable[]) list.toArray(new PayloadParcelable[0]));
    }

    public TimedMetadata(long j, PayloadParcelable... entryArray) {
        this.presentationTimeUs = j;
        // The caller's array is stored as is, so later changes to it show through this object.
        this.entries = entryArray;
    }

    public final TimedMetadata append2(TimedMetadata appendedEntries) {
        if (appendedEntries == null) {
            return this;
        }
        return appendEntries(appendedEntries.entries);
    }

    public final TimedMetadata appendEntries(PayloadParcelable... entryArray) {
        // Empty input, like a null argument to append2, returns this same instance rather than a
        // copy.
        if (entryArray.length == 0) {
            return this;
        }
        int sdkInt = MediaUtil.sdkInt;
        PayloadParcelable[] currentEntries = this.entries;
        // Arrays.copyOf keeps the PayloadParcelable[] runtime type, so the cast below holds; for
        // example, 2 entries plus 3 give 5, with the new ones at indices 2 to 4.
        Object[] copyOf = Arrays.copyOf(currentEntries, currentEntries.length + entryArray.length);
        System.arraycopy(entryArray, 0, copyOf, currentEntries.length, entryArray.length);
        return new TimedMetadata(this.presentationTimeUs, (PayloadParcelable[]) copyOf);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj != null && TimedMetadata.class == obj.getClass()) && Arrays.equals(this.entries, ((TimedMetadata) obj).entries) && this.presentationTimeUs == ((TimedMetadata) obj).presentationTimeUs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return AppUtils2.hashLong(this.presentationTimeUs) + (Arrays.hashCode(this.entries) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("entries=").append(Arrays.toString(this.entries));
        long j = this.presentationTimeUs;
        // The unset sentinel is left out of the text.
        return builder.append(j == -9223372036854775807L ? "" : ", presentationTimeUs=" + j).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        PayloadParcelable[] entryArray = this.entries;
        parcel.writeInt(entryArray.length);
        for (PayloadParcelable entry : entryArray) {
            parcel.writeParcelable(entry, 0);
        }
        parcel.writeLong(this.presentationTimeUs);
    }
}
