package unnamed

/** The items of [sequence], each passed through [transformer] as it is read. */
class MappedSequence(
    @JvmField val sequence: Sequence<*>,
    @JvmField val transformer: (Any?) -> Any?,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = ViewTreeIterator(this)
}
