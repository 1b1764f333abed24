package unnamed

/**
 * The items of the iterators that [iterator] gives for [transformer] of each item of [sequence],
 * in order (Kotlin's flatMap/flatten over a sequence).
 */
class FlatteningSequence(
    @JvmField val sequence: Sequence<*>,
    @JvmField val transformer: (Any?) -> Any?,
    @JvmField val iterator: (Any?) -> Iterator<*>,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = FilterFlatMapIterator(this)
}
