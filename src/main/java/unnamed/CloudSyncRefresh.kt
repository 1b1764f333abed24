package unnamed

import androidx.work.WorkInfo
import androidx.work.WorkManager
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/*
 * What the gallery's refresh (ShareTaskCoroutine) and its sync after an import (WorkerStateCoroutine variant 0) read
 * of their CloudCoroutineDelegate: the local images, the connection, the user's switch and plan, the server's side.
 */

/** The gallery's images on the device. */
class LocalImageStore(@JvmField val loader: LocalImagesLoader)

/** Says when the gallery's images are read: its [state] is no longer loading. */
class LocalImagesLoader(private val state: StateFlow<LoadingState>) {
    suspend fun awaitLoaded() {
        state.first { it != LoadingState.Loading }
    }
}

/** Whether the device is online (a connection with validated internet access). */
class ConnectivityObserver(private val settings: DispatcherHolder) {
    fun observe(): Flow<Boolean> = settings.observeConnectivity().map { it is SuccessState }
}

/** Whether the sync is allowed: the user's cloud switch is on and the user's plan has the cloud. */
class SyncChecker(private val settings: DispatcherHolder) {
    suspend fun check(): Boolean = settings.observeCloudEnabled().first() && settings.observeUserAccess().first()
}

/** The server's side of the sync: [backend] syncs with it. */
class RemoteStore(@JvmField val backend: CloudSyncManager)

/** ShareTaskCoroutine's children: [kind] 3 waits for the local images, 4 refreshes with the sync. */
class CloudDelegateTask(
    private val target: CloudCoroutineDelegate,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = CoroutineBuilders.callSuspend(p2 as Continuation<Any?>) {
        when (kind) {
            3 -> target.localStore.loader.awaitLoaded()
            4 -> target.refreshStatus(true)
            else -> throw IllegalArgumentException("No cloud task of kind $kind")
        }
    }
}

/** [CloudCoroutineDelegate.refreshStatus] from suspending code. */
suspend fun CloudCoroutineDelegate.refreshStatus(sync: Boolean): Any? =
    suspendCoroutineUninterceptedOrReturn { refreshStatus(sync, it) }

/** The holder of the object whose exports the sync after an import waits for (WorkerStateCoroutine). */
typealias ThumbnailHolder = UseCaseHolder

/** Waits until no export of [repository] runs (ThumbnailRepository.observeState); an explicit continuation. */
class StateObserver(private val repository: ThumbnailRepository) {
    fun observeState(continuation: Continuation<Any?>): Any? = CoroutineBuilders.callSuspend(continuation) { repository.observeState() }
}

typealias WorkRecord = WorkInfo

typealias WorkRunState = WorkInfo.State

typealias ThumbnailRepositoryImpl = ThumbnailRepository

/** The work the cloud sync runs. */
object SharedHelpers {
    /** The upload's work ("upload-worker", the scheduler's) as it changes; null while there is none. */
    @JvmStatic
    fun workInfoFlow(context: Context): Flow<WorkInfo?> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow("upload-worker").map { it.firstOrNull() }
}

/** The sync after an import: once no upload is queued or running and no export runs, the new images go up. */
suspend fun CloudSyncViewModel.syncImported() {
    val holder = ThumbnailHolder(StateObserver(imageUseCase.repository as ThumbnailRepository))
    suspendCoroutineUninterceptedOrReturn<Any?> { WorkerStateCoroutine(this, holder, null).invoke(true, it) }
}
