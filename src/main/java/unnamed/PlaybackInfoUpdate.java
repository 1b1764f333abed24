package unnamed;

/**
 * A playback info sent from the playback thread to the player, with the number of player
 * operations it acknowledges and, when the position jumped, the reason for the jump.
 */
public final class PlaybackInfoUpdate {
    public PlaybackInfo playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;

    public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
