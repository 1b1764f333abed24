/*
 * Runs one pager move chosen by mode: 0 and 1 go to the page before the current one, 2 goes to the
 * page after it, and any other value starts a scroll at default priority whose block does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PagerNavigationJob(val pager: Pager, val mode: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Modes 1 and 2 only move while the target page stays inside the page range
            0 -> pager.scrollToPage(pager.scrollPosition.currentPageState.intValue - 1)
            1 -> if (pager.scrollPosition.currentPageState.intValue - 1 >= 0) {
                pager.scrollToPage(pager.scrollPosition.currentPageState.intValue - 1)
            }
            2 -> if (pager.scrollPosition.currentPageState.intValue + 1 < pager.pageCount()) {
                pager.scrollToPage(pager.scrollPosition.currentPageState.intValue + 1)
            }
            else -> pager.scroll(ScrollPriority.Default) { }
        }
    }
}
