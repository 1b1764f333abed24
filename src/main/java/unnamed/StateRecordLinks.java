package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/**
 * The link of a state record to the older record of its chain: Compose's own field (StateRecord.next,
 * internal to the runtime, whose accessors carry the module's suffix), as StateRecord.next in
 * SnapshotOps.kt reads and writes it.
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
