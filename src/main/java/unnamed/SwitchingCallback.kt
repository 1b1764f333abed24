/*
 * One Function1 that picks its behaviour by selector, using kind as an index, offset or divisor
 * and payload as each case's extra object; the two constructors differ only in argument order.
 * Selectors 0 to 6 have their own cases, and any other value classifies a position in a row.
 */
package unnamed

import com.dornetia.sdk.config.models.ConfigState

import kotlin.jvm.internal.Ref

class SwitchingCallback : Function1<Any?, Any?> {
    @JvmField val selector: Int
    @JvmField val kind: Int
    @JvmField val payload: Any?

    constructor(kind: Int, payload: Any?, selector: Int) {
        this.selector = selector
        this.kind = kind
        this.payload = payload
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        val selector = this.selector
        val payload = this.payload
        val kind = this.kind
        return when (selector) {
            0 -> ConfigState.Updates.SetFailed.a(payload as Throwable?, kind, input as ConfigState?)
            // Dispatches kind minus the captured float: kind 10 with element 2.5 sends 7.5.
            1 -> {
                val ref = payload as Ref.FloatRef
                (input as DragTarget).dispatch(DragSource.PRIMARY, kind - ref.element)
                Unit
            }
            2 -> {
                val ref = payload as Ref.ObjectRef<Any?>
                // The result is both written into the shared ref and returned.
                val accepted = (input as IndexedNode).accepts(kind)
                ref.element = accepted
                accepted
            }
            // Prefetches count indices starting at kind, with -1 meaning 2, so kind 5 prefetches 5
            // and 6. Reads run with observation disabled, and the finally block restores the
            // previous state even if a prefetch throws.
            3 -> {
                val scope = input as PrefetchScope
                val snapshot = SnapshotHelpers.currentSnapshot()
                val observer = snapshot?.readObserver()
                val previous = SnapshotHelpers.enterNonObservable(snapshot)
                try {
                    var count = scope.count
                    if (count == -1) {
                        count = 2
                    }
                    for (i in 0 until count) {
                        scope.prefetch(kind + i)
                    }
                } finally {
                    SnapshotHelpers.exitNonObservable(snapshot, previous, observer)
                }
                Unit
            }
            4 -> {
                val holder = payload as IntHolder
                val coordinates = input as Coordinates
                // Takes the high 32 bits of size and divides by the negated kind: 300 with kind 3
                // gives -100; kind 0 throws ArithmeticException.
                val value = (coordinates.size() shr 32).toInt() / -kind
                (holder as MutableIntHolder).setIntValue(value)
                Unit
            }
            5 -> {
                val callback = payload as Function2<Any?, Any?, Any?>
                val coordinates = input as Coordinates
                // The high 32 bits of the top-left value are reinterpreted as a Float bit pattern
                // and passed along with kind.
                callback.invoke(kind, Float.fromBits((LayoutBounds.boundsOf(coordinates, true).topLeft() shr 32).toInt()))
                Unit
            }
            // Inserts the payload collection at index kind and returns whether the list changed.
            6 -> (input as MutableList<Any?>).addAll(
                kind,
                payload as Collection<Any?>,
            )
            else -> {
                // Index 0 is leading, the last index trailing, anything else inner; a one-item row
                // yields leading because that check comes first.
                val row = payload as ItemRow
                if (kind == 0) {
                    LeadingPosition.INSTANCE
                } else if (kind == row.items.size - 1) {
                    TrailingPosition.INSTANCE
                } else {
                    InnerPosition.INSTANCE
                }
            }
        }
    }

    constructor(payload: Any?, kind: Int, selector: Int) {
        this.selector = selector
        this.payload = payload
        this.kind = kind
    }
}
