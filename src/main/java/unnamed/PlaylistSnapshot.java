package unnamed;

import android.net.Uri;

/** A loaded media playlist, with the URI it was loaded from. */
public final class PlaylistSnapshot {
    public final Uri uri;

    public PlaylistSnapshot(Uri uri) {
        this.uri = uri;
    }
}
