package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A source of the app's repositories' work, and, through its companion, the coroutines library's
 * dispatchers under the names the code reads them by: the shared scheduler of
 * [Dispatchers.Default], the I/O dispatcher and the main thread's.
 */
interface DispatcherProvider {
    companion object {
        @JvmField
        val defaultDispatcher: SchedulerDispatcher = DispatcherHolder2.holder

        @JvmField
        val Default: SchedulerDispatcher = DispatcherHolder2.holder

        @JvmField
        val DEFAULT: SchedulerDispatcher = DispatcherHolder2.holder

        @JvmField
        val background: SchedulerDispatcher = DispatcherHolder2.holder

        @JvmField
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

        @JvmField
        val main: DispatcherHolder2 = DispatcherHolder2(Dispatchers.Main)
    }
}
