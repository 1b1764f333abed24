package unnamed;

/** Told of each TrackUpdate; the flag says whether the update came from the listener itself. */
public interface TrackUpdateListener {
    void onTrackUpdate(TrackUpdate update, boolean fromSelf);
}
