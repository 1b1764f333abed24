/*
 * Schedules a session's unique WorkManager request under the entry's name and tracks the entry in
 * sessionWorkers, replacing any earlier entry of that name. A second unique request, enqueued with
 * KEEP, is added alongside it. hasActiveWork combines the tracked entry's flag with the runner's
 * view of running work.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.NetworkType

import android.content.Context
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class SessionWorkScheduler(val config: SessionWorkerRunner) {
    val sessionWorkers = LinkedHashMap<String, SessionEntry>()

    suspend fun hasActiveWork(
        context: Context,
        name: String,
    ): Boolean {
        val runInfo = config.context.isWorkRunning(context, name)
        val active = sessionWorkers[name]?.active?.get() ?: false
        // Both must hold, so an untracked name, or a tracked entry whose work is not running,
        // gives false.
        return active && runInfo
    }

    suspend fun enqueueSession(
        context: Context,
        entry: SessionEntry,
    ) {
        val workerClass = config.workerClass
        val prev = sessionWorkers.put(entry.name, entry)
        // The replaced entry is shut down first: its events are closed, it is marked inactive and
        // its job is cancelled, before its work is replaced under ExistingPolicy.REPLACE.
        if (prev != null) {
            prev.events.close(null)
            prev.active.set(false)
            prev.job.cancel(null)
        }
        val session = OneTimeRequestBuilder(workerClass)
            .setInputData(config.pool.invoke(config, entry))
            .build()
        FutureSupport.await(
            WorkManagerHolder.get(context)
                .enqueueUniqueWork(entry.name, ExistingPolicy.REPLACE, session)
                .result
        )
        // Placeholder request with a very long delay that is only charging-constrained
        val keepEnabledBuilder = OneTimeRequestBuilder(workerClass)
            .setInitialDelay(3650L, TimeUnit.DAYS)
        keepEnabledBuilder.workSpec.constraints = Constraints(
            NetworkType.NOT_REQUIRED,
            true,
            false,
            false,
            false,
            -1L,
            -1L,
            emptySet()
        )
        val keepEnabled = keepEnabledBuilder.build()
        // KEEP leaves an already pending keep-enabled request in place, so repeated calls do not
        // replace it.
        FutureSupport.await(
            WorkManagerHolder.get(context)
                .enqueueUniqueWork(
                    "sessionWorkerKeepEnabled",
                    ExistingPolicy.KEEP,
                    keepEnabled
                )
                .result
        )
    }
}
