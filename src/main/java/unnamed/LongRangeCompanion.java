package unnamed;

/** The companion of LongRange; the marker argument only tells its constructor apart. */
public final class LongRangeCompanion {
    public LongRangeCompanion(Object marker) {
    }
}
