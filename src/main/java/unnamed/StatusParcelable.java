/*
 * Parcelable record of a status object, two flags, two int arrays and a priority, written as a
 * header-framed object with numbered fields 1 to 6; CREATOR comes from StatusParcelableCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new StatusParcelableCreator(2);
    public final at7 status;
    public final boolean enabled;
    public final boolean visible;
    public final int[] ids;
    public final int priority;
    public final int[] tags;

    public StatusParcelable(at7 status, boolean enabled, boolean visible, int[] ids, int priority, int[] tags) {
        super(0);
        this.status = status;
        this.enabled = enabled;
        this.visible = visible;
        this.ids = ids;
        this.priority = priority;
        this.tags = tags;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Scalar fields get an explicit header with their id and size 4 before writeInt, booleans
        // written as 1 or 0. Readers depend on these field ids.
        int objHeader = ComposeParcelUtils.beginObjectHeader(20293, out);
        ComposeParcelUtils.writeParcelable(out, 1, this.status, flags);
        ComposeParcelUtils.writeHeader(out, 2, 4);
        out.writeInt(this.enabled ? 1 : 0);
        ComposeParcelUtils.writeHeader(out, 3, 4);
        out.writeInt(this.visible ? 1 : 0);
        ComposeParcelUtils.writeIntArray(out, 4, this.ids);
        ComposeParcelUtils.writeHeader(out, 5, 4);
        out.writeInt(this.priority);
        ComposeParcelUtils.writeIntArray(out, 6, this.tags);
        ComposeParcelUtils.endObjectHeader(objHeader, out);
    }
}
