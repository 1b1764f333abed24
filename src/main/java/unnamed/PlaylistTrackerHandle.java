package unnamed;

/** Points a playlist listener back at the tracker that owns it (owner is a PlaylistTracker). */
public final class PlaylistTrackerHandle {
    public final Object owner;

    public PlaylistTrackerHandle(Object owner) {
        this.owner = owner;
    }
}
