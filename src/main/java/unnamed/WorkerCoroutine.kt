/*
 * Suspend lambda that runs a LaunchWorker in two layers: the outer call switches to the worker's
 * context, runs a nested kind-0 instance there, turns any failure into a WorkOutcome and stores
 * that outcome in a database transaction.
 */
package unnamed

import java.util.concurrent.CancellationException

// Kind 0 runs the worker; kind 1 runs it on the worker context and records the outcome.
class WorkerCoroutine(
    val worker: LaunchWorker,
    val kind: Int,
) : suspend (CoroutineScope2) -> Any? {

    override suspend fun invoke(scope: CoroutineScope2): Any? =
        when (kind) {
            0 -> worker.runWorker()

            else -> {
                // StopException keeps its reason. Cancellation and any other throwable become
                // Failure2, and only the last case is logged. Throwable is caught last so the
                // specific cases are handled first.
                val result: WorkOutcome =
                    try {
                        withContext(worker.workerContext, WorkerCoroutine(worker, 0)) as WorkOutcome
                    } catch (e: StopException) {
                        Failure(e.reason)
                    } catch (e: CancellationException) {
                        Failure2()
                    } catch (th: Throwable) {
                        WorkLogger.get().error(WorkerTag.name, "Unexpected error in WorkerWrapper", th)
                        Failure2()
                    }

                worker.database.runInTransaction(RunAction(2, result, worker))
            }
        }
}
