package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The player as seen from the application thread. Operations sent to the playback thread are
 * counted in pendingOperationAcks; while some are unacknowledged, the masking window index and
 * position stand in for what the playback thread will report.
 */
public final class PlayerImpl {
    public PlaybackInfo playbackInfo;
    public final List<MediaSourceHolder> mediaSourceHolders = new ArrayList<>();
    public final TimelinePosition period = new TimelinePosition();
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;

    public PlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /**
     * Takes newPlaybackInfo as the current one. With no operations pending, nothing masks it any
     * longer, so the masking window index and position are dropped.
     */
    public void updatePlaybackInfo(PlaybackInfo newPlaybackInfo, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int seekWindowIndex, boolean repeatCurrentItem) {
        this.playbackInfo = newPlaybackInfo;
        if (this.pendingOperationAcks == 0) {
            this.maskingWindowIndex = -1;
            this.maskingWindowPositionMs = 0;
        }
    }
}
