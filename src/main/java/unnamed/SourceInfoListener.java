package unnamed;

/** Told when a media period learns its duration, seekability and liveness. */
public interface SourceInfoListener {
    void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
}
