package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** launch and withContext as the view models call them through CoroutineUtils (see [CoroutineBuilders]). */
object CoroutineUtils {

    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block, mask)

    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        CoroutineBuilders.withContext(context, block)
}

/** launch as the screens call it through Coroutines (see [CoroutineBuilders]). */
object Coroutines {

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block, mask)
}

/** Supervisor jobs: one failing child does not cancel its siblings. */
object SupervisorJobs {

    @JvmStatic
    fun create(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun create(parent: Job?): CompletableJob = SupervisorJob(parent)
}

object Jobs {

    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()
}

/** The dispatchers that background work runs on: [Dispatchers.IO] for blocking I/O, [Dispatchers.Default] for computation. */
object WorkDispatchers {

    @JvmField
    val IoDispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default
}

/** Waits for all of a list of deferred values. */
object Deferreds {

    /** The values of [deferreds], in order, once all have completed; the first failure is thrown. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun awaitAll(deferreds: Collection<*>): List<Any?> =
        kotlinx.coroutines.awaitAll(*(deferreds as Collection<Deferred<Any?>>).toTypedArray())

    @JvmStatic
    @JvmName("awaitAllFrom")
    fun awaitAll(deferreds: Collection<*>, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) { awaitAll(deferreds) }
}
