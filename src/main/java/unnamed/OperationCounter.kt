package unnamed

/**
 * Counts the operations pending on something, packed with a generation in one atomic int (low 27 bits the count,
 * bits 27-30 the generation), so that a finished operation of an older generation is not counted off.
 */
interface OperationCounter {
    val packedCount: AtomicCounter
}
