package unnamed;

/** Keeps the media playlists of a stream loaded and refreshed; its bundles are in state. */
public final class PlaylistTracker {
    public final PlaylistTrackerState state = new PlaylistTrackerState();
}
