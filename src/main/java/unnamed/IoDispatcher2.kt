package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

/**
 * The dispatcher for blocking I/O: hands every block to Dispatchers.IO. Its fields name that
 * dispatcher for the callers that read one of them.
 */
object IoDispatcher2 : CoroutineDispatcher() {

    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @Suppress("PropertyName")
    val INSTANCE: CoroutineDispatcher
        get() = Dispatchers.IO

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Dispatchers.IO.dispatch(context, block)
    }

    override fun toString(): String = "Dispatchers.IO"
}
