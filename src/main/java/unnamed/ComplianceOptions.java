/*
 * Immutable parcelable value holding two product ids, a processing reason code and a user-data
 * flag. Equality, hashing and the text form all use exactly these four fields, so two instances
 * built from the same arguments are interchangeable as map keys. Writing to a parcel emits the
 * fields as numbered entries 1 to 4 inside an object header, and the static creator rebuilds
 * instances on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends ParcelableBase {
  public static final Parcelable.Creator<ComplianceOptions> CREATOR = new SafeParcelCreator(14);
  public final int callerProductId;

  public final int dataOwnerProductId;

  public final int processingReason;

  public final boolean userData;

  public ComplianceOptions(int i, int i2, int i3, boolean z) {
    super(0);
    this.callerProductId = i;
    this.dataOwnerProductId = i2;
    this.processingReason = i3;
    this.userData = z;
  }

  public final boolean equals(Object obj) {
    if (!(obj instanceof ComplianceOptions)) { return false; }
    ComplianceOptions complianceOptions = (ComplianceOptions) obj;
    return this.callerProductId == complianceOptions.callerProductId && this.dataOwnerProductId == complianceOptions.dataOwnerProductId && this.processingReason == complianceOptions.processingReason && this.userData == complianceOptions.userData;
  }

  public final int hashCode() {
    return Arrays.hashCode(new Object[] {Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.userData)});
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ComplianceOptions{");
    sb.append("callerProductId=");
    sb.append(this.callerProductId);
    sb.append(", dataOwnerProductId=");
    sb.append(this.dataOwnerProductId);
    sb.append(", processingReason=");
    sb.append(this.processingReason);
    sb.append(", isUserData=");
    sb.append(this.userData);
    sb.append("}");
    return sb.toString();
  }

  public final void writeToParcel(Parcel parcel, int i) {
    // The value returned by beginObjectHeader must be handed to endObjectHeader after the last
    // field, so the header can be closed around everything written in between.
    int a = ComposeParcelUtils.beginObjectHeader(20293, parcel);
    ComposeParcelUtils.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.callerProductId);
    ComposeParcelUtils.writeHeader(parcel, 2, 4);
    parcel.writeInt(this.dataOwnerProductId);
    ComposeParcelUtils.writeHeader(parcel, 3, 4);
    parcel.writeInt(this.processingReason);
    ComposeParcelUtils.writeHeader(parcel, 4, 4);
    // The boolean travels as an int entry: true becomes 1 and false becomes 0.
    parcel.writeInt(this.userData ? 1 : 0);
    ComposeParcelUtils.endObjectHeader(a, parcel);
  }
}
