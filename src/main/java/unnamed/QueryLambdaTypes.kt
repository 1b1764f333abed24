package unnamed

/*
 * Argument types of the switch-class lambdas that only cast or read them (ImageQueryDispatcher
 * kinds 2, 19, 20 and 21, and the list actions that look an item up by its key).
 */

/** An item of a keyed list: tab and pager rows are found by their key. */
interface ListItem {
    fun key(): Any?
}

/** A stored record with the state name it was written under. */
interface SyncRecord {
    val localState: String?
}

/** A list entry that wraps one [SyncRecord]. */
interface SyncEntry {
    val record: SyncRecord
}

/** An event that a listener receives and ignores. */
interface IgnoredEvent

/** An update that a listener receives and ignores. */
interface IgnoredUpdate
