package unnamed

/**
 * Where a list is scrolled to, as a screen's state keeps it: the index of the first visible item
 * and how far that item is scrolled off (a lazy list's first visible item index and scroll offset).
 */
data class ScrollPosition(val index: Int, val offset: Int)
