/*
 * Combines two seek maps for a stream that starts at a byte offset. Seek times are taken from the
 * shadow map unchanged, and every byte position is moved forward by the offset's startPosition.
 */
package unnamed;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/**
 * Forwards to pointSource, but getSeekPoints reads from shadow instead.
 */
public final class OffsetMeasurePolicy extends ForwardingSeekMap {
    public final StreamOffset offset;

    public final SeekMap shadow;

    public OffsetMeasurePolicy(StreamOffset streamOffset, SeekMap pointSource, SeekMap shadowSource) {
        super(pointSource);
        this.offset = streamOffset;
        this.shadow = shadowSource;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        SeekMap.SeekPoints points = this.shadow.getSeekPoints(j);
        SeekPoint first = points.first;
        long startPosition = this.offset.startPosition;
        // Times stay as they are and only positions move; for example, a position of 1000 with a
        // startPosition of 500 becomes 1500. Both points are shifted, even when they are equal.
        SeekPoint shiftedFirst = new SeekPoint(first.timeUs, first.position + startPosition);
        SeekPoint second = points.second;
        return new SeekMap.SeekPoints(shiftedFirst, new SeekPoint(second.timeUs, second.position + startPosition));
    }
}
