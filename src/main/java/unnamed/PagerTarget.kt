package unnamed

/** A pager that [DelayedShapeCoroutine] scrolls: [animateTo] returns once the page is shown. */
interface PagerTarget {
    suspend fun animateTo(page: Int)
}
