package unnamed

/**
 * What the HDR confirmation offers for the items picked (ConfirmDialogComponents): one item, a
 * merge of several, or more than the limit allows.
 */
sealed class ConfirmState

/** A single item is picked. */
object SingleState : ConfirmState()

/** [count] items are picked and can be merged. */
class MergeState(@JvmField val count: Int) : ConfirmState() {
    override fun equals(other: Any?): Boolean = other is MergeState && other.count == count

    override fun hashCode(): Int = count
}

/** More items are picked than can be merged at once. */
class LimitState : ConfirmState()
