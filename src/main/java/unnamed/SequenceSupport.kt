package unnamed

import kotlin.sequences.Sequence

/** The base of the sequence builders (SequenceBuilders): a function object of the given arity. */
open class SequenceBase(@JvmField val arity: Int)

/** A sequence whose iterator can be taken only once (Kotlin's constrainOnce); a second call throws. */
class IteratorSequence(private val source: Sequence<Any?>) : Sequence<Any?> {
    private var taken = false

    override fun iterator(): Iterator<Any?> {
        check(!taken) { "This sequence can be consumed only once." }
        taken = true
        return source.iterator()
    }
}

/** A sequence over [source]; kind 4 hands out the iterator it was given. */
class ArraySequence(private val source: Any?, @JvmField val kind: Int) : Sequence<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = source as Iterator<Any?>
}

/** The sequence with no elements. */
object EmptySequence : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()
}

/**
 * The sequence that starts at what [initial] gives and goes on with [next] of the previous value,
 * ending at the first null (Kotlin's generateSequence).
 */
class GeneratedSequence(
    private val initial: Function0<Any?>,
    private val next: Function1<Any?, Any?>,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = object : Iterator<Any?> {
        var nextItem: Any? = null
        // -2 not started, -1 ended, 0 to be computed, 1 ready
        var state = -2

        private fun compute() {
            nextItem = if (state == -2) initial() else next(nextItem)
            state = if (nextItem == null) -1 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 1 && state != -1) compute()
            return state == 1
        }

        override fun next(): Any? {
            if (!hasNext()) throw NoSuchElementException()
            val result = nextItem
            state = 0
            return result
        }
    }
}

/** A function that gives back the [seed] it holds (kind 5: a sequence's first value). */
class SeedSupplier(private val seed: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = seed
}
