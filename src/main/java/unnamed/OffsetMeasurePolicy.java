package unnamed;

/**
 * Forwards to pointSource, but measure reads from shadow instead.
 */
public final class OffsetMeasurePolicy extends ForwardingPointSource {
    public final StreamOffset offset;

    public final PointSource shadow;

    public OffsetMeasurePolicy(StreamOffset streamOffset, PointSource pointSource, PointSource shadowSource) {
        super(pointSource);
        this.offset = streamOffset;
        this.shadow = shadowSource;
    }

    @Override
    public final PointPair measure(long j) {
        PointPair points = this.shadow.measure(j);
        TimedPoint first = points.first;
        long startPosition = this.offset.startPosition;
        // Only positions are shifted; times stay unchanged. Example: positions 100 and 250 with
        // startPosition 1000 become 1100 and 1250.
        TimedPoint shiftedFirst = new TimedPoint(first.time, first.position + startPosition);
        TimedPoint second = points.second;
        return new PointPair(shiftedFirst, new TimedPoint(second.time, second.position + startPosition));
    }
}
