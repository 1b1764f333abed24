package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentStateSnapshot implements Parcelable {
   public static final Parcelable.Creator<FragmentStateSnapshot> CREATOR = new SnapshotCreator(2);
   public final String className;
   public final String who;
   public final boolean fromLayout;
   public final int fragmentId;
   public final int containerId;
   public final String tag;
   public final boolean retainInstance;
   public final boolean removing;
   public final boolean detached;
   public final Bundle arguments;
   public final boolean hidden;
   public Bundle savedFragmentState;
   public final int maxLifecycleState;

   public FragmentStateSnapshot(Parcel parcel) {
      this.className = parcel.readString();
      this.who = parcel.readString();
      this.fromLayout = parcel.readInt() != 0;
      this.fragmentId = parcel.readInt();
      this.containerId = parcel.readInt();
      this.tag = parcel.readString();
      this.retainInstance = parcel.readInt() != 0;
      this.removing = parcel.readInt() != 0;
      this.detached = parcel.readInt() != 0;
      this.arguments = parcel.readBundle();
      this.hidden = parcel.readInt() != 0;
      this.savedFragmentState = parcel.readBundle();
      this.maxLifecycleState = parcel.readInt();
   }

   public FragmentStateSnapshot(AppFragment fragment) {
      this.className = fragment.getClass().getName();
      this.who = fragment.who;
      this.fromLayout = fragment.fromLayout;
      this.fragmentId = fragment.fragmentId;
      this.containerId = fragment.containerId;
      this.tag = fragment.tag;
      this.retainInstance = fragment.retainInstance;
      this.removing = fragment.removing;
      this.detached = fragment.detached;
      this.arguments = fragment.arguments;
      this.hidden = fragment.hidden;
      this.maxLifecycleState = fragment.maxState.ordinal();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(128);
      builder.append("FragmentState{");
      builder.append(this.className);
      builder.append(" (");
      builder.append(this.who);
      builder.append(")}:");
      if (this.fromLayout) {
         builder.append(" fromLayout");
      }

      int containerId = this.containerId;
      if (containerId != 0) {
         builder.append("");
         builder.append(Integer.toHexString(containerId));
      }

      String tag = this.tag;
      if (tag != null && !tag.isEmpty()) {
         builder.append(" tag=");
         builder.append(tag);
      }

      if (this.retainInstance) {
         builder.append(" retainInstance");
      }

      if (this.removing) {
         builder.append(" removing");
      }

      if (this.detached) {
         builder.append(" detached");
      }

      if (this.hidden) {
         builder.append(" hidden");
      }

      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.className);
      parcel.writeString(this.who);
      parcel.writeInt(this.fromLayout ? 1 : 0);
      parcel.writeInt(this.fragmentId);
      parcel.writeInt(this.containerId);
      parcel.writeString(this.tag);
      parcel.writeInt(this.retainInstance ? 1 : 0);
      parcel.writeInt(this.removing ? 1 : 0);
      parcel.writeInt(this.detached ? 1 : 0);
      parcel.writeBundle(this.arguments);
      parcel.writeInt(this.hidden ? 1 : 0);
      parcel.writeBundle(this.savedFragmentState);
      parcel.writeInt(this.maxLifecycleState);
   }
}
