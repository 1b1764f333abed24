package unnamed;

import androidx.media3.extractor.SeekMap.SeekPoints;

/**
 * A seek map that also maps a byte position back to its time: the seek points of a time, the time
 * at a position, its seek type and the duration it estimates.
 */
public interface TimeSeeker extends SeekMap {
    SeekPoints getSeekPoints(long timeUs);

    long getTimeUs(long position);

    int getSeekType();

    long getEstimatedDurationUs();
}
