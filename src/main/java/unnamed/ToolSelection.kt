package unnamed

/** Where the tools list was scrolled to: the first visible item and its offset, restored on return. */
data class ToolSelection(
    @JvmField val initialIndex: Int,
    @JvmField val initialOffset: Int,
)
