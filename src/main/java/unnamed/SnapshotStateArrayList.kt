/*
 * Snapshot-aware mutable list whose contents live in a chain of ListStateRecord objects headed by
 * state, each holding an immutable VectorList and modification counters. Reads resolve the record
 * visible to the current snapshot and query its list. Most writes run a retry loop. The loop reads
 * the list and its modification count under SnapshotStateArrayHelper.sync and builds a new
 * immutable list outside any lock. It then takes SnapshotOps.lock, gets a writable record and lets
 * attemptUpdate store the new list, repeating while attemptUpdate returns false. The list is
 * written to a Parcel as a size followed by each value.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class SnapshotStateArrayList : Parcelable, StateRecordHolder, MutableList<Any?>,
    RandomAccess {
    /**
     * Head of the record chain; only the constructor and prependStateRecord assign it.
     */
    var state: ListStateRecord

    constructor(initial: VectorList) {
        val snapshot = SnapshotOps.currentSnapshot()
        val record = ListStateRecord(snapshot.id, initial)
        // Inside a non-global snapshot, a second record with id 1 and the same initial list is
        // linked after the first, so a record under that id exists besides the one for the
        // creating snapshot.
        if (snapshot !is GlobalSnapshot) {
            record.next = ListStateRecord(1L, initial)
        }
        state = record
    }

    /**
     * The no-argument form starts from the shared empty vector.
     */
    constructor() : this(EmptyVector.EMPTY)

    override val firstRecord: StateRecord
        get() = state

    /**
     * Links the incoming record in front of the current head; the cast requires it to be a
     * ListStateRecord.
     */
    override fun prependStateRecord(record: StateRecord) {
        record.next = state
        state = record as ListStateRecord
    }

    override fun describeContents(): Int = 0

    // Each write retries until the record it was based on has not been modified concurrently.
    override fun add(element: Any?): Boolean {
        var applied: Boolean
        do {
            val modification: Int
            val current: VectorList
            synchronized(SnapshotStateArrayHelper.sync) {
                val record = SnapshotOps.current(state)
                modification = record.modification
                current = record.list
            }
            // adding returns a new list; if it equals the current one, false is returned with no
            // write or notification.
            val updated = current.adding(element)
            if (updated == current) return false
            val snapshot: Snapshot
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                // The last argument is true here and in every other looped write; only set passes
                // false.
                applied = SnapshotStateArrayHelper.attemptUpdate(
                    SnapshotOps.writableRecord(state, this, snapshot), modification, updated, true,
                )
            }
            // notifyWrite runs after the lock is released, and it runs on every attempt, including
            // attempts that are then retried.
            SnapshotOps.notifyWrite(snapshot, this)
        } while (!applied)
        return true
    }

    /**
     * Same loop as add; each retry rebuilds from the latest list rather than from the failed
     * attempt.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        var applied: Boolean
        do {
            val modification: Int
            val current: VectorList
            synchronized(SnapshotStateArrayHelper.sync) {
                val record = SnapshotOps.current(state)
                modification = record.modification
                current = record.list
            }
            val updated = current.addingAll(elements)
            if (updated == current) return false
            val snapshot: Snapshot
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                applied = SnapshotStateArrayHelper.attemptUpdate(
                    SnapshotOps.writableRecord(state, this, snapshot), modification, updated, true,
                )
            }
            SnapshotOps.notifyWrite(snapshot, this)
        } while (!applied)
        return true
    }

    /**
     * clear does not loop. Under SnapshotOps.lock and then the helper's sync, it sets the writable
     * record to the empty vector and increments both modification and structuralChange.
     */
    override fun clear() {
        val snapshot: Snapshot
        synchronized(SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot()
            val record = SnapshotOps.writableRecord(state, this, snapshot)
            synchronized(SnapshotStateArrayHelper.sync) {
                record.list = EmptyVector.EMPTY
                record.modification++
                record.structuralChange++
            }
        }
        SnapshotOps.notifyWrite(snapshot, this)
    }

    override fun contains(element: Any?): Boolean = SnapshotStateArrayHelper.readable(this).list.contains(element)
    override fun containsAll(elements: Collection<Any?>): Boolean =
        SnapshotStateArrayHelper.readable(this).list.containsAll(elements)

    /**
     * Clears subList(fromIndex, toIndex) on a builder; for example, removeRange(2, 5) on 7
     * elements drops indices 2, 3 and 4 and leaves 4. An equal result returns without a write.
     */
    fun removeRange(fromIndex: Int, toIndex: Int) {
        var applied: Boolean
        do {
            val modification: Int
            val current: VectorList
            synchronized(SnapshotStateArrayHelper.sync) {
                val record = SnapshotOps.current(state)
                modification = record.modification
                current = record.list
            }
            val builder = current.builder()
            builder.subList(fromIndex, toIndex).clear()
            val updated = builder.build()
            if (updated == current) return
            val snapshot: Snapshot
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                applied = SnapshotStateArrayHelper.attemptUpdate(
                    SnapshotOps.writableRecord(state, this, snapshot), modification, updated, true,
                )
            }
            SnapshotOps.notifyWrite(snapshot, this)
        } while (!applied)
    }

    /**
     * Each read resolves the readable record again through the helper and indexes its immutable
     * list.
     */
    override fun get(index: Int): Any? = SnapshotStateArrayHelper.readable(this).list[index]
    override fun indexOf(element: Any?): Int = SnapshotStateArrayHelper.readable(this).list.indexOf(element)
    override fun isEmpty(): Boolean = SnapshotStateArrayHelper.readable(this).list.isEmpty()
    /**
     * iterator() delegates to listIterator(), so both kinds of iteration use
     * SnapshotStateListIterator over this list.
     */
    override fun iterator(): MutableIterator<Any?> = listIterator()
    override fun lastIndexOf(element: Any?): Int = SnapshotStateArrayHelper.readable(this).list.lastIndexOf(element)
    override fun listIterator(): MutableListIterator<Any?> = SnapshotStateListIterator(this, 0)

    override fun remove(element: Any?): Boolean {
        var applied: Boolean
        do {
            val modification: Int
            val current: VectorList
            synchronized(SnapshotStateArrayHelper.sync) {
                val record = SnapshotOps.current(state)
                modification = record.modification
                current = record.list
            }
            // Only the first occurrence is removed; an absent element leaves the list unchanged
            // and returns false.
            val index = current.indexOf(element)
            val updated = if (index != -1) current.removingAt(index) else current
            if (updated == current) return false
            val snapshot: Snapshot
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                applied = SnapshotStateArrayHelper.attemptUpdate(
                    SnapshotOps.writableRecord(state, this, snapshot), modification, updated, true,
                )
            }
            SnapshotOps.notifyWrite(snapshot, this)
        } while (!applied)
        return true
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var applied: Boolean
        do {
            val modification: Int
            val current: VectorList
            synchronized(SnapshotStateArrayHelper.sync) {
                val record = SnapshotOps.current(state)
                modification = record.modification
                current = record.list
            }
            // Every occurrence of any element found in elements is removed, not just the first.
            val updated = current.removingAll { it in elements }
            if (updated == current) return false
            val snapshot: Snapshot
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                applied = SnapshotStateArrayHelper.attemptUpdate(
                    SnapshotOps.writableRecord(state, this, snapshot), modification, updated, true,
                )
            }
            SnapshotOps.notifyWrite(snapshot, this)
        } while (!applied)
        return true
    }

    /**
     * retainAll and addAll(index, ...) go through SnapshotStateArrayHelper.update with a mutating
     * lambda instead of the inline loop.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean =
        SnapshotStateArrayHelper.update(this) { it.retainAll(elements) }

    override fun set(index: Int, element: Any?): Any? {
        // The returned old value comes from a read taken before the loop, not from the list the
        // final attempt replaced.
        val result = get(index)
        var applied: Boolean
        do {
            val modification: Int
            val current: VectorList
            synchronized(SnapshotStateArrayHelper.sync) {
                val record = SnapshotOps.current(state)
                modification = record.modification
                current = record.list
            }
            val updated = current.setting(index, element)
            // When setting yields a list equal to the current one, the old value is returned with
            // no write or notification.
            if (updated == current) return result
            val snapshot: Snapshot
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                applied = SnapshotStateArrayHelper.attemptUpdate(
                    SnapshotOps.writableRecord(state, this, snapshot), modification, updated, false,
                )
            }
            SnapshotOps.notifyWrite(snapshot, this)
        } while (!applied)
        return result
    }

    override val size: Int
        get() = SnapshotStateArrayHelper.readable(this).list.size

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        // Bounds follow List.subList: 0 <= fromIndex <= toIndex <= size. For size 5, (2, 5) and
        // (3, 3) pass and (4, 2) fails.
        if (!(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size)) {
            Checks.illegalArgument("fromIndex or toIndex are out of bounds")
        }
        return StateSubList(this, fromIndex, toIndex)
    }

    /**
     * toString reads the current record directly instead of through readable, and it appends this
     * object's hashCode.
     */
    override fun toString(): String = "SnapshotStateList(value=${SnapshotOps.current(state).list})@${hashCode()}"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel layout is the element count followed by each element through writeValue, so every
        // element must be a type Parcel.writeValue supports.
        val list = SnapshotStateArrayHelper.readable(this).list
        parcel.writeInt(list.size)
        list.forEach(parcel::writeValue)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> = SnapshotStateListIterator(this, index)

    override fun add(index: Int, element: Any?) {
        var applied: Boolean
        do {
            val modification: Int
            val current: VectorList
            synchronized(SnapshotStateArrayHelper.sync) {
                val record = SnapshotOps.current(state)
                modification = record.modification
                current = record.list
            }
            val updated = current.adding(index, element)
            if (updated == current) return
            val snapshot: Snapshot
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                applied = SnapshotStateArrayHelper.attemptUpdate(
                    SnapshotOps.writableRecord(state, this, snapshot), modification, updated, true,
                )
            }
            SnapshotOps.notifyWrite(snapshot, this)
        } while (!applied)
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean =
        SnapshotStateArrayHelper.update(this) { it.addAll(index, elements) }

    override fun removeAt(index: Int): Any? {
        // As in set, the removed element is read with get before the retry loop.
        val result = get(index)
        var applied: Boolean
        do {
            val modification: Int
            val current: VectorList
            synchronized(SnapshotStateArrayHelper.sync) {
                val record = SnapshotOps.current(state)
                modification = record.modification
                current = record.list
            }
            val updated = current.removingAt(index)
            if (updated == current) return result
            val snapshot: Snapshot
            synchronized(SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot()
                applied = SnapshotStateArrayHelper.attemptUpdate(
                    SnapshotOps.writableRecord(state, this, snapshot), modification, updated, true,
                )
            }
            SnapshotOps.notifyWrite(snapshot, this)
        } while (!applied)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnapshotStateArrayList> = SnapshotStateParcelCreator(0)
    }
}
