/*
 * Iterates lazily in one of two modes, fixed by which constructor is used. In filter mode it pulls
 * source items one at a time and yields only those whose predicate result equals sendWhen. In flat
 * mode it maps each source item through transformer and then iterator, and yields the inner
 * iterator's items, skipping inner iterators that are empty. pendingValue holds either the next
 * item or the current inner iterator, and state records whether that value has been computed yet.
 */
package unnamed

import java.util.NoSuchElementException

private const val INIT = -1
private const val HAS_MORE = 1
private const val DONE = 0
private const val DONE_FLAT = 2

/** Iterator over a filtering sequence ([FilteredNodes], mode [DONE]) or a flattening sequence ([FlatteningSequence], mode [HAS_MORE]). */
@Suppress("UNCHECKED_CAST")
class FilterFlatMapIterator : Iterator<Any?> {
    var pendingValue: Any? = null
    /**
     * The constants DONE and HAS_MORE also serve as mode tags: DONE means filter mode and HAS_MORE
     * means flat mode.
     */
    val mode: Int
    val sequence: Sequence<*>
    val sourceIterator: Iterator<*>
    var state = DONE

    constructor(sequence: FilteredNodes) {
        mode = DONE
        this.sequence = sequence
        sourceIterator = sequence.sequence.iterator()
        // INIT means the next match has not been looked for yet. Flat mode instead starts at DONE,
        // so its first hasNext calls calcNextFlat.
        state = INIT
    }

    constructor(sequence: FlatteningSequence) {
        mode = HAS_MORE
        this.sequence = sequence
        sourceIterator = sequence.sequence.iterator()
    }

    fun calcNext() {
        val seq = sequence as FilteredNodes
        while (sourceIterator.hasNext()){
            val o = sourceIterator.next()
            // For source [1,2,3], an is-even predicate and sendWhen false, this yields 1 and then
            // 3.
            if(((seq.predicate as (Any?) -> Any?).invoke(o) as Boolean) == seq.sendWhen){
                pendingValue = o
                state = HAS_MORE
                return
            }
        }
        state = DONE
    }

    fun calcNextFlat(): Boolean {
        // The current inner iterator is used up before the next source item is pulled.
        if((pendingValue as Iterator<*>?)?.hasNext() == true){
            state = HAS_MORE
            return true
        }
        val seq = sequence as FlatteningSequence
        while (sourceIterator.hasNext()){
            val o = sourceIterator.next()
            // Inner iterators with no items are skipped. For source ["ab","","c"] mapped to
            // characters, this yields a, b, c.
            val iterator = (seq.iterator as (Any?) -> Any?).invoke((seq.transformer as (Any?) -> Any?).invoke(o)) as Iterator<*>
            if(iterator.hasNext()){
                pendingValue = iterator
                state = HAS_MORE
                return true
            }
        }
        // DONE_FLAT is final: hasNext and next stop without touching the source again.
        state = DONE_FLAT
        pendingValue = null
        return false
    }

    override fun hasNext(): Boolean {
        if(mode == DONE){
            if (state == INIT) calcNext()
            return state == HAS_MORE
        }
        return when (state){
            HAS_MORE -> true
            DONE_FLAT -> false
            else -> calcNextFlat()
        }
    }

    override fun next(): Any? {
        if(mode == DONE){
            if (state == INIT) calcNext()
            if (state == DONE) throw NoSuchElementException()
            val o = pendingValue
            pendingValue = null
            // Resetting to INIT makes the next call look for the following match.
            state = INIT
            return o
        }
        if (state == DONE_FLAT) throw NoSuchElementException()
        // This covers next() being called without a prior hasNext().
        if (state == DONE && !calcNextFlat()) throw NoSuchElementException()
        // Returning to DONE makes the next hasNext check the same inner iterator again before
        // pulling more source items.
        state = DONE
        return (pendingValue as Iterator<*>).next()
    }
}
