/*
 * Uploads pending local items to the cloud as a foreground data-sync job run by WorkManager.
 * doWork loads the pending items, shows a progress notification, then handles each item in order:
 * resources first, then the state built from the resource cloud ids, then the image tagged with
 * the state id. Files are sent as HTTP PUTs through OkHttp with a body that reports bytes sent,
 * which updates progressPercent and the work's progress data. A failed item gets an error type in
 * the local upload table, and the work asks for a retry while anything stays pending.
 */
package com.galrotra.luminar.cloud.data.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.galrotra.luminar.R
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import java.io.FileNotFoundException
import java.net.URLConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.CloudApiException
import unnamed.CloudItemType
import unnamed.CloudRequestException
import unnamed.CloudStateException
import unnamed.ItemNotFoundException
import unnamed.PendingImage
import unnamed.PendingResource
import unnamed.PendingState
import unnamed.ProgressFileSource
import unnamed.ProgressRequestBody
import unnamed.ServerResponseException
import unnamed.UploadErrorType
import unnamed.UploadHttpException
import unnamed.UploadItem
import unnamed.UploadRepository
import unnamed.UploadWorkerInfoProvider
import unnamed.createResourceUpload
import unnamed.uploadDao

class UploadWorker(
    appContext: Context,
    params: WorkerParameters,
    private val uploadRepository: UploadRepository,
    private val okHttpClient: OkHttpClient,
    private val uploadWorkerInfoProvider: UploadWorkerInfoProvider
) : CoroutineWorker(appContext, params) {

    /**
     * Upload percentage of the current file, or -1 while unknown; getForegroundInfo turns -1 into
     * an indeterminate bar, and reportProgress only publishes a value when it differs from this
     * one.
     */
    internal var progressPercent = -1

    override suspend fun doWork(): Result {
        val items = uploadRepository.getPendingUploads(true)
        // With nothing pending the worker finishes at once and never goes to the foreground.
        if (items.isEmpty()) {
            return Result.success()
        }

        // The worker is promoted before any network work; at this point progressPercent is
        // normally -1, so the bar starts indeterminate.
        setForeground(getForegroundInfo())

        return if (uploadItems(items)) {
            Result.success()
        } else {
            Result.retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val context = uploadWorkerInfoProvider.context
        val title = context.getString(R.string.upload_worker_title)
        // Example: -1 gives progress 0 with indeterminate true, while 40 gives a determinate bar
        // at 40 of 100.
        val progress = if (progressPercent < 0) 0 else progressPercent
        val indeterminate = progressPercent < 0

        // The channel must exist before a notification is posted on it; registering the same id
        // again does not add a second channel.
        createNotificationChannel(context)

        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
            .setSmallIcon(R.drawable.worker_info_anim_list)
            .setContentTitle(title)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(100, progress, indeterminate)
            .build()

        return ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    private suspend fun uploadItems(items: List<UploadItem>): Boolean {
        for (item in items) {
            try {
                // Steps run in dependency order: the state needs the resource ids, and the image
                // needs the state id, so a throw at any step skips the steps after it for this
                // item only.
                val resourceIds = uploadResources(item.resources)
                val stateId = item.state?.let { uploadState(it, resourceIds) }

                uploadImage(item.image, stateId)
            } catch (ex: Exception) {
                // Cancellation is rethrown so that stopping the worker is not recorded as an
                // upload error on the item.
                if (ex is CancellationException) throw ex
                SentryLogcatAdapter.e("UploadWorker", "Failed during upload image", ex)
                // An item the server no longer knows is reported and its local row is deleted, so
                // later runs do not try it again.
                if (ex is ItemNotFoundException) {
                    Sentry.captureException(ex)
                    uploadRepository.localDataSource.uploadDao().deleteByIds(listOf(ex.itemId))
                } else {
                    val image = item.image
                    // Known server-side failures are stored as server errors, anything else as a connectivity problem.
                    val errorType = if (ex !is ServerResponseException && ex !is CloudRequestException &&
                        ex !is CloudStateException
                    ) {
                        // Any other exception lands here; for example, an UploadHttpException from
                        // a PUT that returned HTTP 500 is stored as NO_INTERNET.
                        UploadErrorType.NO_INTERNET
                    } else {
                        UploadErrorType.SERVER_ERROR
                    }
                    // The row is written only when the stored error type would change.
                    if (image.uploadState != errorType) {
                        uploadRepository.localDataSource.uploadDao().updateErrorType(image.id, errorType)
                    }
                }
            }
        }

        // Report success only when nothing is left pending.
        val remaining = uploadRepository.getPendingUploads(false)
        if (remaining.isEmpty()) {
            return true
        }
        // Items still pending after this pass, including ones that just failed, are left for a
        // later run; returning false lets WorkManager retry with backoff.
        return false
    }

    private fun reportProgress(byteSent: Long, byteTotal: Long) {
        // Long arithmetic avoids overflow before division; for example, 2,500 of 10,000 bytes
        // gives 25, and a total of 0 gives 0.
        val percent = if (byteTotal > 0) (100 * byteSent / byteTotal).toInt() else 0
        if (percent != progressPercent) {
            progressPercent = percent
            // The callback from the request body is not a suspend context, so runBlocking holds
            // the sending thread until the progress data is stored.
            runBlocking { setProgress(workDataOf("progress" to progressPercent)) }
        }
    }

    private fun createNotificationChannel(context: Context) {
        val name = "Uploads"
        val descriptionText = "Background uploads"
        val importance = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(NOTIFICATION_CHANNEL, name, importance).apply {
            description = descriptionText
        }
        // Register the channel with the system.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    @Throws(UploadHttpException::class)
    private fun uploadFile(fileName: String?, uploadPath: String, uploadUrl: String): Boolean {
        val file = File(uploadPath)
        val fileLength = file.length()
        // File.length is 0 for a missing or empty file, so no request is made and the caller
        // decides what a false result means.
        if (fileLength <= 0) {
            return false
        }

        // Names with no known extension fall back to a generic binary type.
        val contentType = URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"

        // Resetting to -1 makes the following 0% report count as a change, so every new file
        // starts its progress at 0.
        progressPercent = -1
        reportProgress(0L, fileLength)

        val requestBody = ProgressRequestBody(
            contentType,
            ProgressFileSource(fileLength, file) { bytesSent: Long -> reportProgress(bytesSent, fileLength) }
        )
        val uploadRequest = Request.Builder()
            .url(uploadUrl)
            .put(requestBody)
            .header("Content-Type", contentType)
            .build()
        val uploadCall = okHttpClient.newCall(uploadRequest)
        // use closes the response; a non-2xx status throws with its code, such as "HTTP 403".
        FirebasePerfOkHttpClient.execute(uploadCall).use {
            if (!it.isSuccessful) throw UploadHttpException("HTTP " + it.code)
        }

        // A final report at the full length ensures the work ends at 100 even if the last callback
        // did not.
        reportProgress(fileLength, fileLength)
        return true
    }

    @Throws(
        FileNotFoundException::class,
        ItemNotFoundException::class,
        UploadHttpException::class,
        CloudApiException::class
    )
    private suspend fun uploadImage(image: PendingImage, stateId: String?) {
        // An image already in the cloud only gets its metadata updated; no file is sent.
        if (image.cloudId != null) {
            val revision = uploadRepository.updateImage(image, stateId)
            uploadRepository.localDataSource.notifyChange(image.id, image.cloudId!!, revision, CloudItemType.IMAGES)
            return
        }

        val upload = uploadRepository.createImageUpload(image, stateId)
        val fileName = image.fileName
        // A missing local path or upload URL returns without sending a change notification.
        val localPath = image.localPath ?: return
        val destination = upload.url ?: return

        val uploaded = uploadFile(fileName, localPath, destination)
        // An empty or missing file also returns without a change notification.
        if (!uploaded) {
            return
        }

        uploadRepository.localDataSource.notifyChange(image.id, upload.cloudId, upload.revision, CloudItemType.IMAGES)
    }

    @Throws(UploadHttpException::class)
    suspend fun uploadResources(resources: List<PendingResource>): List<String> {
        val resourceIds = ArrayList<String>()
        for (resource in resources) {
            val existingId = resource.cloudId
            if (existingId != null) {
                resourceIds.add(existingId)
                continue
            }

            val upload = uploadRepository.remoteDataSource.createResourceUpload(resource.fileName, resource.id)
            val fileName = resource.fileName
            // A missing path, a missing URL or a failed file throws, so the state and image of
            // this item are not sent without their resources.
            val localPath = resource.localPath ?: throw UploadHttpException("Resource path missing")
            val destination = upload.url ?: throw UploadHttpException("Resource upload URL missing")
            if (!uploadFile(fileName, localPath, destination)) {
                throw UploadHttpException("Resource file not uploaded")
            }

            uploadRepository.localDataSource.notifyChange(
                resource.id,
                upload.cloudId,
                upload.revision,
                CloudItemType.RESOURCES
            )
            resourceIds.add(upload.cloudId)
        }
        return resourceIds
    }

    private suspend fun uploadState(state: PendingState, resourceIds: List<String>): String {
        // A state that already has a cloud id is reused as is.
        state.cloudId?.let { return it }

        val upload = uploadRepository.createStateUpload(state, resourceIds)
        if (upload != null) {
            uploadRepository.localDataSource.notifyChange(state.id, upload.cloudId, upload.revision, CloudItemType.STATES)
        }
        // A null upload becomes CloudStateException, which uploadItems records as SERVER_ERROR.
        return upload?.cloudId ?: throw CloudStateException("State cloud id is null")
    }

    companion object {
        private const val NOTIFICATION_CHANNEL = "upload_channel"
        /**
         * A fixed id makes every getForegroundInfo result replace the same notification.
         */
        private const val NOTIFICATION_ID = 4200
    }
}
