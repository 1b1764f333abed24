package unnamed

/**
 * An entry of the text buffer's undo list (BoundedTextBuffer): the stored [value] and the older
 * entry [next]. Built in the shared node form (kind, next, value, closed); the list reads only
 * [next] and [value].
 */
class TextUndoEntry(
    @JvmField val kind: Int,
    @JvmField var next: Any?,
    @JvmField var value: Any?,
    @JvmField val closed: Boolean,
)
