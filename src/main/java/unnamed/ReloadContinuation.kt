package unnamed

class ReloadContinuation(
    val mode: Int,
    private val scope: PagerState,
    private val state: BokehViewModel
) {
    // Every mode scrolls the pager to the target shape's page (pages follow ShapeType order), then clears the loading flag
    suspend operator fun invoke(target: ShapeType) {
        // animateScrollToPage suspends until the scroll ends, so loading clears only after it
        // settles.
        scope.animateScrollToPage(target.ordinal)
        state.isLoading = false
    }
}
