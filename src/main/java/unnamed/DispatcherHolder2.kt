package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable

/**
 * A dispatcher that hands every block to the coroutines library's dispatcher [target]: the shared
 * scheduler ([holder], which runs [Dispatchers.Default]) or the main thread's.
 */
open class DispatcherHolder2(@JvmField val target: CoroutineDispatcher) : CoroutineDispatcher() {

    /** The scheduler that runs the blocks handed to this dispatcher. */
    @JvmField
    val dispatcher: TaskScheduler = TaskScheduler(target)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = target.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        target.dispatch(context, block)
    }

    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        target.dispatchYield(context, block)
    }

    override fun toString(): String = target.toString()

    /**
     * Runs blocks as the shared scheduler does: a blocking block on the I/O threads, any other on
     * [cpu]; a fair block (a yield) goes behind the blocks already waiting.
     */
    class TaskScheduler(private val cpu: CoroutineDispatcher) {
        @OptIn(InternalCoroutinesApi::class)
        fun dispatch(block: Runnable, blocking: Boolean, fair: Boolean) {
            val target = if (blocking) Dispatchers.IO else cpu
            if (fair) target.dispatchYield(EmptyCoroutineContext, block) else target.dispatch(EmptyCoroutineContext, block)
        }
    }

    companion object {
        /** The shared scheduler: [Dispatchers.Default]. */
        @JvmField
        val holder: SchedulerDispatcher = SchedulerDispatcher(Dispatchers.Default)
    }
}
