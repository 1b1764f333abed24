package unnamed

/** What a list entry's reference can have attached to it. */
interface Attachment

/** An entry of a list: the reference it holds ([item]). */
data class ListEntry(val item: Any?)

/** A list entry's main reference: its [key] and, once given, its [attachment]. */
data class PrimaryRef(val key: Any?, val attachment: Attachment?)

/** A list entry's secondary reference: its [key] and, once given, its [attachment]. */
data class SecondaryRef(val key: Any?, val attachment: Attachment?)
