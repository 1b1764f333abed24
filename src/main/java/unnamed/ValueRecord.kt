/*
 * Keeps a state's value per snapshot: assign copies another record's value, and create copies this
 * one's.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/** One snapshot's record of a mutable state's value. */
class ValueRecord(snapshotId: Long, var value: Any?) : StateRecord(snapshotId) {
    override fun assign(value: StateRecord) {
        this.value = (value as ValueRecord).value
    }

    /**
     * Without an id, the copy takes the current snapshot's id.
     */
    override fun create(): StateRecord = ValueRecord(Snapshot.current.snapshotId, value)

    override fun create(snapshotId: Long): StateRecord = ValueRecord(snapshotId, value)
}
