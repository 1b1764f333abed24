/*
 * Decides whether a node should be queued for another measure or layout pass, and tracks the nodes
 * already queued. scheduleMeasure and scheduleLayout check the node's state and attachment, set
 * its pending flags and add it to a queue. A true result means the node was queued while no
 * request was pending. Nodes refused during laying out are kept aside until flushDeferred asks
 * each one to remeasure.
 */
package unnamed

import kotlin.jvm.internal.Ref
import unnamed.subspace.MeasureState

class LayoutPassScheduler(
    val owner: EntityBinding
) {
    var isRequestPending = false

    /**
     * The lambda passed in invokes each command directly, with no posting or delay.
     */
    val snapshotObserver =
        SnapshotObserver { command -> command() }

    /**
     * Nodes that need to be remeasured.
     */
    val measureQueue = SortedItemSet()

    /**
     * Nodes that need to be relaid out.
     */
    val layoutQueue = SortedItemSet()

    /**
     * Nodes that were invalidated while laying out and are handled again when flushed.
     */
    val deferredNodes = ArrayList<EntityBinding>()
    val measureRequest = ActionDispatcher(22)
    val layoutRequest = ActionDispatcher(23)

    fun flushDeferred() {
        // The size is read once, and the list is cleared only after every held node has been asked
        // to remeasure.
        val size = deferredNodes.size
        for (i in 0 until size) {
            deferredNodes[i].requestRemeasure()
        }
        deferredNodes.clear()
    }

    fun tryMeasure(diffable: EntityBinding): Boolean {
        val result = Ref.BooleanRef()
        val diffableLayoutPending = DeferredAction2(22, result, diffable)
        snapshotObserver.observeReads(diffable, measureRequest, diffableLayoutPending)
        // Stays false unless the action given to observeReads sets the flag.
        return result.element
    }

    fun scheduleMeasure(diffable: EntityBinding, forced: Boolean): Boolean {
        if (diffable.layoutState == MeasureState.Measuring) {
            return false
        }

        if (diffable.layoutState == MeasureState.LayingOut) {
            return false
        }

        if (!diffable.isAttached) {
            return false
        }

        // Unless forced, a node that is already pending is not added again. For example, an
        // attached node that is neither measuring nor laying out and has no pending flag is
        // queued, and it yields true only while no request is pending.
        if (!diffable.layoutPending || forced) {
            diffable.layoutPending = true
            layoutQueue.addElement(diffable)
            if (!isRequestPending) {
                return true
            }
        }
        return false
    }

    fun scheduleLayout(diffable: EntityBinding, forced: Boolean): Boolean {
        when (diffable.layoutState) {
            MeasureState.Measuring -> {
                return false
            }
            MeasureState.LayingOut -> {
                // Held here so that flushDeferred can ask it to remeasure after the pass.
                deferredNodes.add(diffable)
                return false
            }
            else -> {}
        }

        if (!diffable.isAttached) {
            return false
        }

        if (!diffable.measurePending || forced) {
            diffable.measurePending = true
            diffable.layoutPending = true
            measureQueue.addElement(diffable)
            if (!isRequestPending) {
                return true
            }
        }
        return false
    }
}
