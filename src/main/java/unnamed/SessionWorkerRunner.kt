/*
 * Runs suspending blocks against one shared SessionWorkerScope, one at a time. runExclusive holds
 * the mutex for the whole block, so a second caller suspends until the first block returns or
 * throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.glance.session.SessionWorker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionWorkerRunner : WorkerRunnerApi {
    val workerClass: Class<SessionWorker> = SessionWorker::class.java
    val pool: WorkerPool = WorkerPool(23)
    val context: SessionWorkerContext = SessionWorkerDefaults.context
    val mutex: Mutex = Mutex()
    val scope: SessionWorkerScope = SessionWorkerScope(this)

    override suspend fun <T> runExclusive(block: suspend SessionWorkerScope.() -> T): T {
        return mutex.withLock { scope.block() }
    }
}
