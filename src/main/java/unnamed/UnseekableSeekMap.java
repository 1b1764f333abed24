package unnamed;

/** A seek map for a stream that cannot be seeked, with a fixed duration. */
public final class UnseekableSeekMap implements SeekMap {
    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
