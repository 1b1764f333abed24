/*
 * Runs cloud work only when a status combined from connectivity, the cloud setting, the account
 * and user access allows it. Scans, cache refreshes and upload scheduling each drop a call
 * outright while their own mutex is held, then take that mutex for the work. Remote delete and
 * upload just return null when the cloud is unavailable. Scans and upload scheduling first push a
 * CloudEvent onto mutableState. Without internet, scheduleUpload marks pending items instead of
 * enqueuing work.
 */
package unnamed

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.galrotra.luminar.cloud.data.worker.UploadWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CloudSyncScheduler(
    accountProvider: AccountProvider,
    settingsProvider: SettingsProvider,
    private val repository: Repository,
    private val appContext: Context,
    val remoteSource: Uploader,
    val settings: LocalScanner,
    private val cloudEvents: CloudEvents,
) {
    // Current cloud status, derived from connectivity, cloud settings and the account.
    private val cloudStatus = combine(
        settingsProvider.observeConnectivity(),
        settingsProvider.observeCloudEnabled(),
        accountProvider.observeAccount(),
        settingsProvider.observeUserAccess(),
    ) { connectivity, cloudEnabled, account, userAccess ->
        CloudStatus.resolve(connectivity, cloudEnabled, account, userAccess)
    }
    val mutableState = MutableStateFlow<Any>(IdleCloudEvent)
    val uploadMutex = Mutex()
    private val cloudAvailabilityMutex = Mutex()
    private val scanMutex = Mutex()

    suspend fun triggerCloudSync() {
        // Checking isLocked drops a call made while a scan runs, rather than queuing it behind the
        // lock.
        if (scanMutex.isLocked) {
            return
        }

        if (isCloudUnavailable()) {
            return
        }

        scanMutex.withLock {
            // Tells the event flow that a sync runs before the scan starts.
            notifyCloudEvent(CloudEvent)
            // NonCancellable lets the scan finish even if the caller's coroutine is cancelled
            // partway through.
            withContext(NonCancellable) {
                settings.scan()
            }
        }
    }

    suspend fun checkAndUploadPendingItems() {
        if (cloudAvailabilityMutex.isLocked) {
            return
        }

        if (!isCloudUnavailable()) {
            withContext(NonCancellable) {
                // The lock is taken inside NonCancellable, so a refresh that has started completes
                // and releases the mutex despite cancellation.
                cloudAvailabilityMutex.withLock {
                    cacheRefresh()
                }
            }
        }
    }

    suspend fun scheduleUpload() {
        val cloudUnavailable = isCloudUnavailable()
        if (uploadMutex.isLocked) {
            return
        }

        if (!cloudUnavailable) {
            uploadMutex.withLock {
                notifyCloudEvent(CloudEvent)
                val uploadWorker = OneTimeWorkRequestBuilder<UploadWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
                    .build()

                // KEEP leaves an existing unfinished "upload-worker" job in place and drops this
                // request. Retries back off exponentially from 30 seconds (30, 60, 120 and so on).
                WorkManager.getInstance(appContext).enqueueUniqueWork(
                    "upload-worker",
                    ExistingWorkPolicy.KEEP,
                    uploadWorker
                )
            }
            return
        }

        // Only the NO_INTERNET status marks items; a disabled cloud or one unavailable to the user
        // leaves them untouched.
        if (cloudStatus.firstOrNull() != CloudStatus.NO_INTERNET) {
            return
        }

        // Without internet, pending items are marked as waiting for a connection.
        repository.getItemsInGreenPending(true).forEach { item ->
            if (item.image.uploadState != UploadState.NO_INTERNET) {
                // Items already in NO_INTERNET are skipped, so repeated calls write nothing new.
                repository.database.uploadDao().updateUploadState(item.image.id, UploadState.NO_INTERNET)
            }
        }
    }

    // Puts the event on the event flow.
    suspend fun notifyCloudEvent(event: CloudEvent) {
        // Resets to idle first so a repeated event still reaches collectors.
        mutableState.value = IdleCloudEvent
        mutableState.emit(event)
    }

    /**
     * Null means the cloud was unavailable and no remote call was made; uploadItem below works the
     * same way.
     */
    suspend fun removeItem(id: String) =
        if (isCloudUnavailable()) null else remoteSource.deleteItem(id)

    suspend fun uploadItem(id: String) =
        if (isCloudUnavailable()) null else remoteSource.uploadItem(id)

    suspend fun isCloudUnavailable(): Boolean {
        // firstOrNull waits until all four sources have emitted; if the combined flow ends with no
        // value, the cloud counts as available.
        val status = cloudStatus.firstOrNull() ?: return false
        return status == CloudStatus.NO_INTERNET ||
            status == CloudStatus.CLOUD_DISABLED ||
            status == CloudStatus.CLOUD_UNAVAILABLE_FOR_USER
    }
}
