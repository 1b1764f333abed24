package unnamed;

/** A change of the tracks on offer, passed to every TrackUpdateListener of a registry. */
public final class TrackUpdate {
}
