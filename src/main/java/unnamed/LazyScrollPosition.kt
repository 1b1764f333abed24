package unnamed

import androidx.compose.runtime.mutableIntStateOf

/**
 * Where a lazy list is scrolled to (LazyScrollState's scrollPosition): the index of its first
 * visible item and the offset in pixels into that item, each a state the list's layout reads.
 */
class LazyScrollPosition(index: Int, scrollOffset: Int) {
    @JvmField
    val indexState: ScrollOffsetState = ScrollOffsetState(index)

    @JvmField
    val scrollOffsetState: ScrollOffsetState = ScrollOffsetState(scrollOffset)

    /** Takes [index] and [scrollOffset] as the new position. */
    fun update(index: Int, scrollOffset: Int) {
        indexState.write(index)
        scrollOffsetState.write(scrollOffset)
    }
}

/** One int of a scroll position, held in snapshot state so what reads it follows its changes. */
class ScrollOffsetState(initial: Int) {
    private val state = mutableIntStateOf(initial)

    fun read(): Int = state.intValue

    fun write(value: Int) {
        state.intValue = value
    }
}
