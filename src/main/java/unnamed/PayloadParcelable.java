package unnamed;

import android.os.Parcelable;

public interface PayloadParcelable extends Parcelable {
  default PayloadAttachment getAttachment() { return null; }

  default byte[] getRawBytes() { return null; }

  default void applyToBundle(PayloadBundle bundle) { }
}
