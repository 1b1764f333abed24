package unnamed

import java.util.concurrent.Executor

/** Loads pages by index, inline or on its [executor]. */
interface PageLoader {
    val executor: Executor

    fun loadPage(index: Int)
}

/** Loads page [pageIndex] of [loader] when run (on the loader's executor). */
class LoaderBlock(
    @JvmField val loader: PageLoader,
    @JvmField val pageIndex: Int,
    @JvmField val completion: Continuation2?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        loader.loadPage(pageIndex)
    }
}
