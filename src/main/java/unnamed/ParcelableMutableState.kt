/*
 * Keeps one value as a chain of snapshot records, compares writes through a MutationPolicy and can
 * be written to a Parcel. Reads and writes find the record for the active snapshot through
 * SnapshotOps. A write the policy finds equivalent is dropped. Otherwise a writable record is
 * taken under SnapshotOps.lock and the write is reported after the lock is released.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ParcelableMutableState(initialValue: Any?, @JvmField val policy: MutationPolicy) :
    StateObjectBase(), Parcelable, PolicyMutableState {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = MutableStateCreator(0) as Parcelable.Creator<ParcelableMutableState>
    }

    @JvmField
    var record: ValueRecord

    init {
        val snapshot = SnapshotOps.current()
        val first = ValueRecord(snapshot.snapshotId(), initialValue)
        if (snapshot !is GlobalSnapshotScope) {
            // Created outside the global snapshot, the state gets a second record under id 1 with
            // the same initial value, linked after the one stamped with the current snapshot id.
            first.next = ValueRecord(1L, initialValue)
        }
        record = first
    }

    override fun firstRecord(): StateRecord = record

    override fun mutationPolicy(): MutationPolicy = policy

    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        previous as ValueRecord
        val currentRecord = current as ValueRecord
        val appliedRecord = applied as ValueRecord
        // Current is kept as the merged result only when the policy finds it equivalent to the
        // applied value; null means no merge.
        return if (policy.isEquivalent(currentRecord.value, appliedRecord.value)) current else null
    }

    override fun setFirstRecord(value: StateRecord) {
        record = value as ValueRecord
    }

    override var value: Any?
        get() = (SnapshotOps.readRecord(record, this) as ValueRecord).value
        set(value) {
            val current = SnapshotOps.currentRecord(record) as ValueRecord
            if (!policy.isEquivalent(current.value, value)) {
                val first = record
                val snapshot = synchronized(SnapshotOps.lock) {
                    val active = SnapshotOps.current()
                    (SnapshotOps.writableRecord(first, this, active, current) as ValueRecord).value = value
                    active
                }
                SnapshotOps.notifyWrite(snapshot, this)
            }
        }

    /**
     * Unlike the getter, this lookup passes only the first record and no state object.
     */
    override fun toString(): String = "MutableState(value=" +
            "${(SnapshotOps.currentRecord(record) as ValueRecord).value})@${hashCode()}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(aParcel: Parcel, flags: Int) {
        aParcel.writeValue(value)
        val primaryPolicy = Alignments.PRIMARY_POLICY
        val param = policy
        // The policy is written as code 0, 1 or 2 after the value, so the reading side must take
        // the value first. Any other policy goes to Errors2.illegalState and, if that returns, no
        // code is written.
        aParcel.writeInt(
                when (param) {
                    primaryPolicy -> 0
                    Alignments.SECONDARY_POLICY -> 1
                    Alignments.REFERENTIAL_EQUALITY_POLICY -> 2
                    else -> {
                        Errors2.illegalState("Only known types of MutableState's SnapshotMutationPolicy are supported")
                        return
                    }
                },
            )
    }
}
