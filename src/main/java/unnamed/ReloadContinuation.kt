package unnamed

class ReloadContinuation(
    val mode: Int,
    private val scope: PagerState,
    private val state: BokehViewModel
) {
    // Every mode scrolls the pager to the target's page, then clears the loading flag
    suspend operator fun invoke(target: PageTarget) {
        // animateScrollToPage suspends until the scroll ends, so loading clears only after it
        // settles.
        scope.animateScrollToPage(pageIndexOf(target))
        state.isLoading = false
    }
}
