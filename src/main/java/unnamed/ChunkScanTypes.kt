package unnamed

/** A set seen through its hash table (scanChunks walks the table's slots). */
interface HashSetView {
    val table: HashSetTable
}

/**
 * An open-addressing hash table: [metadata] packs eight one-byte slot flags a Long (a byte below
 * 128 marks a used slot), and [elements] holds the slots' elements, indexed like those bytes.
 */
interface HashSetTable {
    val metadata: LongArray
    val elements: Array<Any?>
}

/** An iterator's state: [current] is the slot of the element it last handed out. */
interface IteratorState {
    var current: Int
}

/** Where a suspending producer hands its values, one at a time. */
interface YieldScope {
    suspend fun yieldValue(value: Any?)
}
