/*
 * Immutable pairing of a sample value with start and end times, stored as given with no check on
 * their order.
 */
package unnamed;

public final class TimedSample {
    public final SampleValue value;
    public final long start;
    public final long end;

    public TimedSample(SampleValue value, long start, long end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }
}
