package unnamed;

import android.os.Parcelable;

public interface PayloadParcelable extends Parcelable, androidx.media3.common.Metadata.Entry {
  default androidx.media3.common.Format getWrappedMetadataFormat() { return null; }

  default byte[] getWrappedMetadataBytes() { return null; }

  default void populateMediaMetadata(androidx.media3.common.MediaMetadata.Builder bundle) { }
}
