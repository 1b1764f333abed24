package unnamed

import android.content.Context
import androidx.glance.session.GlanceSessionManager
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first

/*
 * The parts the widget session scheduler (SessionWorkScheduler, run by SessionWorkerRunner) is
 * built from: what it runs its steps under, how it builds a session worker's input and how it
 * asks WorkManager whether a session's work runs.
 */

/** The scope a session step runs in: the scheduler and its sessions. */
typealias SessionWorkerScope = SessionWorkScheduler

/** Runs a session step with the scheduler, one step at a time. */
interface WorkerRunnerApi {
    suspend fun <T> runExclusive(block: suspend SessionWorkerScope.() -> T): T
}

/**
 * Builds a session worker's input data for a session, as [kind] says: 23 puts the session's
 * name under the session manager's key parameter (where the worker looks its session up).
 */
class WorkerPool(@JvmField val kind: Int) : Function2<SessionWorkerRunner, SessionEntry, Data> {
    override fun invoke(runner: SessionWorkerRunner, entry: SessionEntry): Data = when (kind) {
        23 -> Data.Builder().putString(GlanceSessionManager.keyParam, entry.name).build()
        else -> throw IllegalStateException("WorkerPool has no kind $kind")
    }
}

/** Asks WorkManager about a session's work. */
class SessionWorkerContext {
    /** Whether the unique work named [name] is running now. */
    suspend fun isWorkRunning(context: Context, name: String): Boolean =
        WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(name).first()
            .any { it.state == WorkInfo.State.RUNNING }
}

/** The scheduler's defaults. */
object SessionWorkerDefaults {
    @JvmField
    val context: SessionWorkerContext = SessionWorkerContext()
}
