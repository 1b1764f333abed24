package unnamed;

/**
 * The player's own view of what it can play: periods counted and looked up by uid. TimelinePosition
 * is its period record, filled in by getPeriodByUid.
 */
public abstract class Timeline {
    /** The number of periods. */
    public abstract int getPeriodCount();

    /** Index of the period with this uid, or -1 when the timeline does not hold it. */
    public abstract int getIndexOfPeriod(Object uid);

    /** Fills period with the period of this uid and returns it. */
    public abstract TimelinePosition getPeriodByUid(Object uid, TimelinePosition period);

    /** True when the timeline has no periods at all. */
    public boolean isEmpty() {
        return getPeriodCount() == 0;
    }
}
