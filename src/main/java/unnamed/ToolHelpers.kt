package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/*
 * Helpers of the adjustment tools, under the names they use.
 */

/** List helpers as the detail tool names them. */
object ListHelpers {
    /** A read-only list of [elements], in order. */
    @JvmStatic
    fun <T> of(elements: Array<out T>): List<T> = CollectionsHelper.listOf(elements)
}

/** The dispatchers the tools run their engine writes on. */
object AppDispatchers {
    /** Engine reads and writes: the IO pool. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}

/** The analytics events as the detail tool names them. */
typealias SessionEvent = AnalyticsEvent2

/** The reporter itself, as the tools reach it through their analytics. */
val AnalyticsReporter.reporter: AnalyticsReporter
    get() = this
