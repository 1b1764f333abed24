package unnamed;

/**
 * What the player is playing: the timeline, the period within it, the position that was asked for
 * in that period and the position playback started from (both in microseconds).
 */
public final class PlaybackInfo {
    public final Timeline timeline;
    public final PeriodKey periodId;
    public final long requestedPositionUs;
    public final long startPositionUs;

    public PlaybackInfo(Timeline timeline, PeriodKey periodId, long requestedPositionUs, long startPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.startPositionUs = startPositionUs;
    }
}
