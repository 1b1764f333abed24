package unnamed

import androidx.work.ListenableWorker
import androidx.glance.session.GlanceSessionManager

/**
 * The key of the session a session worker runs (MultiStateSuspendLambda kind 8 looks the
 * session up under it): the worker's input data carries it under the session manager's key
 * parameter. (The session worker's class is internal to its library, so it is taken as the
 * worker it is.)
 */
object SessionWorkerKeys {
    @JvmStatic
    fun keyOf(worker: ListenableWorker): String? = worker.inputData.getString(GlanceSessionManager.keyParam)
}
