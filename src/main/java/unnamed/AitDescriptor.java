package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AitDescriptor implements PayloadParcelable {
    public static final Parcelable.Creator<AitDescriptor> CREATOR = new IndexedParcelableCreator(4);
    public final int controlCode;
    public final String url;

    public AitDescriptor(int i, String str) {
        this.controlCode = i;
        this.url = str;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return Logger2.buildString(sb, this.url, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.controlCode);
    }
}
