package unnamed

/**
 * A cloud delegate that works through the pages of a listing one after another; its lowered frame
 * (IteratorContinuation) keeps the pages' iterator between suspensions.
 */
interface PagedCloudDelegate {
    suspend fun processPagesFor(pages: Any?): Any?
}
