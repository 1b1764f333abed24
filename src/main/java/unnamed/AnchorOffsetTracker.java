package unnamed;

import androidx.compose.ui.unit.IntRect;

public final class AnchorOffsetTracker implements PositionCalculator {
    public final OffsetSource timeSource;
    public final Aligner sizeProvider;
    public long lastValue;

    public AnchorOffsetTracker(Aligner aligner, OffsetSource offsetSource) {
        this.sizeProvider = aligner;
        this.timeSource = offsetSource;
        this.lastValue = 0L;
    }

    @Override
    public final long calculatePosition(long j, long j2, IntRect bounds, ImageMetadata imageMetadata) {
        long d = this.timeSource.current();
        // an unspecified offset keeps the last known one
        if ((0x7fffffff7fffffffL & d) == 9205357640488583168L) {
            d = this.lastValue;
        }
        this.lastValue = d;
        long alignment = this.sizeProvider.align(j2, 0L, imageMetadata);
        return IntOffsets.plus(IntOffsets.plus(IntRects.topLeft(bounds), ThumbnailRefresher.toIntOffset(d)), alignment);
    }
}
