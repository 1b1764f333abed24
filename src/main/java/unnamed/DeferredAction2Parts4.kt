package unnamed

// More of the types DeferredAction2's cases work on (see DeferredAction2Parts.kt and
// DeferredAction2Parts3.kt), written from what those cases call.

// region case 20: a holder drops the listeners of a state that is no longer current

/** A state that an [EventHolder] is in, and that its listeners are bound to. */
interface MembershipState

/**
 * What holds a current [state], the [listeners] bound to states, and the recompose [handle] of
 * the composition that shows it (dispatched again when the listeners change).
 */
interface EventHolder {
    val state: MembershipState?
    val listeners: MutableList<Any?>
    val handle: ScopeHandle?
}

/**
 * A one-argument test chosen by [kind] over a captured [value]. Kind 21 holds for a listener
 * that is that value, so case 20 of DeferredAction2 removes it from the holder's listeners.
 */
class StatePredicateLambda(@JvmField val value: Any?, @JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        21 -> item == value
        else -> throw IllegalStateException("StatePredicateLambda has no test $kind")
    }
}

// endregion

// region case 24 and 26: a node's label and the items it lists

/** A node's label as a live state (null until one is set) and the node it labels. */
interface PoseLayoutNodeState {
    val labelState: qt8
    val owner: LabelOwner
}

/** A labelled node: its details. */
interface LabelOwner {
    val details: LabelDetails
}

/** A node's details: what describes it. */
interface LabelDetails {
    val descriptor: LabelDescriptor
}

/** What describes a node: its id. */
interface LabelDescriptor {
    fun id(): Any?
}

/** Builds the label of a node and the items it lists. */
object ItemBuilder {
    /** A node's label made of its [id] followed by [parts], separated by commas. */
    @JvmStatic
    fun buildLabel(id: Any?, parts: List<*>): String =
        (listOf(id) + parts).joinToString(", ")

    /** The items shown: all of [items] while [showAll] holds, else none. */
    @JvmStatic
    fun buildItems(items: List<*>, showAll: Boolean): List<Any?> =
        if (showAll) items.toList() else emptyList()
}

// endregion
