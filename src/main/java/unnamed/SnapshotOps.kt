@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.current as currentRecordOf
import androidx.compose.runtime.snapshots.notifyWrite as notifyWriteOf
import androidx.compose.runtime.snapshots.overwritableRecord
import androidx.compose.runtime.snapshots.readable
import androidx.compose.runtime.snapshots.writableRecord as writableRecordOf

/*
 * The snapshot system's record operations, as the project's own state objects (a parcelable
 * mutable state, a snapshot list) use them: each hands the work to Compose's snapshot runtime, whose
 * lock, write notification and record chain are the ones its own state objects use.
 */

/** A record of a state object's value in one snapshot (Compose's StateRecord). */
typealias StateRecord = androidx.compose.runtime.snapshots.StateRecord

/** The global snapshot, outside every snapshot a thread has entered (Compose's GlobalSnapshot). */
internal typealias GlobalSnapshotScope = androidx.compose.runtime.snapshots.GlobalSnapshot

/** The global snapshot (Compose's GlobalSnapshot). */
internal typealias GlobalSnapshot = androidx.compose.runtime.snapshots.GlobalSnapshot

/** The older record that this record links to in its state object's chain. */
var StateRecord.next: StateRecord?
    get() = StateRecordLinks.next(this)
    set(value) {
        StateRecordLinks.setNext(this, value)
    }

/** Whether the policy treats a and b as the same value (SnapshotMutationPolicy.equivalent). */
fun SnapshotMutationPolicy<Any?>.isEquivalent(a: Any?, b: Any?): Boolean = equivalent(a, b)

object SnapshotOps {
    /** The lock that record creation and writes hold (the snapshot runtime's own). */
    @JvmField
    val lock: Any = androidx.compose.runtime.snapshots.lock

    /** The snapshot current on this thread, or the global snapshot. */
    @JvmStatic
    fun current(): Snapshot = Snapshot.current

    /** The snapshot current on this thread, or the global snapshot. */
    @JvmStatic
    fun currentSnapshot(): Snapshot = Snapshot.current

    /** The record of [record]'s chain that the current snapshot reads, reporting the read. */
    @JvmStatic
    fun <T : StateRecord> readRecord(record: T, state: StateObject): T = record.readable(state)

    /** The record of [record]'s chain valid in the current snapshot, without reporting a read. */
    @JvmStatic
    fun <T : StateRecord> currentRecord(record: T): T = currentRecordOf(record)

    /** The record of [record]'s chain valid in the current snapshot, without reporting a read. */
    @JvmStatic
    fun <T : StateRecord> current(record: T): T = currentRecordOf(record)

    /** A record of [state] that [snapshot] may write, created from the readable one if needed. */
    @JvmStatic
    fun <T : StateRecord> writableRecord(record: T, state: StateObject, snapshot: Snapshot): T =
        record.writableRecordOf(state, snapshot)

    /**
     * A record of [state] that [snapshot] may overwrite entirely: [candidate] when it already
     * belongs to the snapshot, else a reused or new record (no copy of the old value is made).
     */
    @JvmStatic
    fun <T : StateRecord> writableRecord(record: T, state: StateObject, snapshot: Snapshot, candidate: T): T =
        record.overwritableRecord(state, snapshot, candidate)

    /** Reports the write of [state] in [snapshot] to its write observers. */
    @JvmStatic
    fun notifyWrite(snapshot: Snapshot, state: StateObject) {
        notifyWriteOf(snapshot, state)
    }
}

/** The snapshot's id (Snapshot.snapshotId). */
fun Snapshot.snapshotId(): Long = snapshotId
