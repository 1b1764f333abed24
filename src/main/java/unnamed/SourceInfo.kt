package unnamed

/**
 * A group's source information in the slot table: its children in order, each a [SourceLocation]
 * of a child group or a nested [SourceInfo]; null while the group has none recorded.
 */
class SourceInfo {
    @JvmField var children: ArrayList<Any>? = null
}
