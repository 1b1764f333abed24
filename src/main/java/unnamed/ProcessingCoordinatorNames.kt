package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

// Names ProcessingSuspendLambda reads that no file declares, in their plainest working form: a
// coordinator holding a processing session and a settings store.

/**
 * The processing a session waits for ([session]'s pending work) and the settings it follows
 * ([settingsStore]): kind 0 of ProcessingSuspendLambda awaits the pending work, kind 1 runs it
 * ([runPending]), kind 2 hands each changed setting to its collector.
 */
class ProcessingCoordinator(@JvmField val session: ProcessingSession, @JvmField val settingsStore: ObservedSettings) {
    companion object {
        /** Waits for [owner]'s pending work to finish (returns the suspended marker while it runs). */
        @JvmStatic
        fun runPending(owner: ProcessingCoordinator, continuation: ContinuationHandle): Any? =
            owner.session.pendingWork.await(continuation)
    }
}

/** A processing session: the work it has pending. */
class ProcessingSession(@JvmField val pendingWork: AwaitedWork)

/** Work whose result is awaited from lowered code (with its continuation). */
class AwaitedWork(@JvmField val result: Deferred<Any?>) {
    fun await(continuation: ContinuationHandle): Any? = CoroutineBuilders.callSuspend(continuation) { result.await() }
}

/** A setting's values as they change. */
fun interface ObservedSettings {
    fun observe(): Flow<Any?>
}
