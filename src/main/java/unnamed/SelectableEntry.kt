package unnamed

import androidx.compose.runtime.State

/**
 * An entry that may be the selected one: its [key], and the [currentState] holding the current
 * selection (ConditionCheck compares the two keys).
 */
interface SelectableEntry {
    val key: Any?
    val currentState: State<Selection?>

    /** The current selection: the [selected] entry, or null. */
    interface Selection {
        val selected: SelectableEntry?
    }
}
