package unnamed

public class BoundedTextBuffer {
    public var head: TextUndoEntry? = null
    public var redoHead: TextUndoEntry? = null
    public var totalLength: Int = 0
    public var snapshotTime: Long? = null
    public var modified: Boolean = false

    public fun append(value: EditorValue) {
        val content = value.content
        modified = false
        // A value equal to the newest entry changes nothing, although modified has already been
        // cleared.
        if (value == (head?.value as EditorValue?)) {
            return
        }
        val sameText = content.text == head?.let { (it.value as EditorValue).content.text }
        val current = head
        if (sameText) {
            // Same text as the newest entry: replace that entry instead of adding one.
            if (current != null) {
                current.value = value
            }
            return
        }
        head = TextUndoEntry(14, current, value, false)
        // Adding a new entry discards everything that could be redone.
        redoHead = null
        // Only new entries add their text length; replacing the newest entry leaves totalLength
        // unchanged.
        totalLength += content.text.length
        if (totalLength > 100000) {
            // Too much text stored: drop the oldest entry at the end of the list.
            var node = head
            if ((node?.next as TextUndoEntry?) != null) {
                // Walks to the second-to-last node so its link can be cut; a list with a single
                // entry is left alone.
                while (true) {
                    val following = (node?.next as TextUndoEntry?)?.next as TextUndoEntry?
                    if (following == null) {
                        break
                    }
                    node = node?.next as TextUndoEntry?
                }
                node?.next = null
            }
        }
    }
}
