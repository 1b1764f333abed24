package unnamed;

import androidx.media3.extractor.metadata.icy.IcyHeaders;

/**
 * Loads one progressive media period. It is prepared once a seek map is known; from then on a new
 * seek map is reported to listener.
 */
public final class MediaPeriodLoader {
    public final SourceInfoListener listener;
    public IcyHeaders icyHeaders;
    public SeekMap seekMap;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean live;
    public int dataType = 1;
    public boolean prepared;

    public MediaPeriodLoader(SourceInfoListener listener) {
        this.listener = listener;
    }

    /** Prepares the period once its seek map is known, reporting what the seek map tells. */
    public void maybePrepare() {
        if (this.prepared || this.seekMap == null) {
            return;
        }
        this.prepared = true;
        this.listener.onSourceInfoRefreshed(this.durationUs, this.seekMap.isSeekable(), this.live);
    }
}
