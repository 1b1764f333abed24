package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/**
 * The link of a snapshot record to the older record of its chain, through the accessors the
 * snapshot runtime compiles its module-internal StateRecord.next into.
 */
public final class StateRecordLinks {
    private StateRecordLinks() {
    }

    public static StateRecord next(StateRecord record) {
        return record.getNext$runtime();
    }

    public static void setNext(StateRecord record, StateRecord next) {
        record.setNext$runtime(next);
    }
}
