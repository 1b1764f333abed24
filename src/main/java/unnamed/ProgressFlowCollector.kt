/*
 * Runs one of two pager actions chosen by kind. Kind 0 collects a snapshot flow of the pager state
 * into a page-change collector for the view model. Any other kind moves the pager one page
 * forward, or finishes the view model on the last page.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

class ProgressFlowCollector(
    private val label: PagerState,
    private val viewModel: LicenseViewModel,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> collectOnce()
            else -> advance()
        }
    }

    suspend fun collectOnce() {
        FlowHelpers.asFlow(SnapshotFlows.of(PagerValueReader(label, 2)))
            .collect(PageChangeCollector(viewModel, 8))
    }

    suspend fun advance() {
        val currentPage = (label.pageTracker.pageIndex as PageIndexState).current()
        // Example: with 3 pages, pages 0 and 1 scroll forward and page 2 calls finish.
        if (currentPage < viewModel.pages.size - 1) {
            val nextPage = (label.pageTracker.pageIndex as PageIndexState).current() + 1
            BaseViewModel.scrollToPage(label, nextPage, null, 6)
        } else {
            viewModel.finish()
        }
    }
}
