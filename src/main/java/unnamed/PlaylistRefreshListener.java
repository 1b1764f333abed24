package unnamed;

/** Hears about refreshed playlists for one tracker, reached through canvas. */
public final class PlaylistRefreshListener {
    public final PlaylistTrackerHandle canvas;

    public PlaylistRefreshListener(PlaylistTrackerHandle canvas) {
        this.canvas = canvas;
    }
}
