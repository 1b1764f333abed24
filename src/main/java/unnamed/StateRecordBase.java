package unnamed;

/**
 * A record of a value stamped with the time it was written; subclasses copy their value from
 * another record and make a copy stamped with a new time.
 */
public abstract class StateRecordBase {
    public final long time;

    protected StateRecordBase(long time) {
        this.time = time;
    }

    public abstract void copyFrom(StateRecordBase other);

    public abstract StateRecordBase withTime(long time);
}
