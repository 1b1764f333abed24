package unnamed;

import android.net.Uri;

import java.util.HashMap;

/** The tracker's playlists: one bundle per playlist URI. */
public final class PlaylistTrackerState {
    public final HashMap<Uri, PlaylistBundle> playlistBundles = new HashMap<>();
}
