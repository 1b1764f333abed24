package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.StateObject

/** A snapshot mutation policy over any value (Compose's SnapshotMutationPolicy). */
typealias MutationPolicy = SnapshotMutationPolicy<Any?>

/**
 * A state object whose records form one chain headed by [firstRecord] (Compose's StateObject):
 * the snapshot runtime reads the head and puts new records in front through [setFirstRecord].
 */
abstract class StateObjectBase : StateObject {
    /** The newest record of the chain. */
    abstract fun firstRecord(): StateRecord

    /** Makes [value], already linked to the old head, the head of the chain. */
    abstract fun setFirstRecord(value: StateRecord)

    override val firstStateRecord: StateRecord
        get() = firstRecord()

    override fun prependStateRecord(value: StateRecord) {
        setFirstRecord(value)
    }
}

/** A policy deciding whether two values of a state are the same (Compose's SnapshotMutationPolicy). */
typealias EquivalencePolicy = SnapshotMutationPolicy<Any?>
