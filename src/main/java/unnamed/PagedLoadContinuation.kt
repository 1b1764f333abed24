/*
 * Runs one step for a PageLoader chosen by kind: 0 posts a LoaderBlock to the loader's executor, 1
 * loads pageIndex unless it is -1, and any other kind loads it unconditionally.
 */
package unnamed

class PagedLoadContinuation(
    private val loader: PageLoader,
    private val pageIndex: Int,
    private val kind: Int
) {

    constructor(pageIndex: Int, loader: PageLoader) : this(loader, pageIndex, 1)

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val executor = loader.executor
                val block = LoaderBlock(loader, pageIndex, null, 0)
                executor.execute(block)
            }
            1 -> {
                if (pageIndex != -1) {
                    loader.loadPage(pageIndex)
                }
            }
            else -> { loader.loadPage(pageIndex) }
        }
    }
}
