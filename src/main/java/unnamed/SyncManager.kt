package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/*
 * The cloud sync's parts around the storage API: the upload repository that the upload worker
 * and the sync scheduler read the pending images from and send them through, the upload state
 * of the images rows, and what the scheduler observes.
 */

/**
 * The images that wait for upload and their upload: [remoteDataSource] talks to the storage
 * server, [localDataSource] is the gallery's database; the app's version goes with each new
 * image.
 */
class SyncManager(
    val remoteDataSource: SourceDownloader,
    val localDataSource: ThumbnailRepository,
    val deviceInfoProvider: DeviceInfoProvider,
) {
    /** The gallery's database, as the scheduler marks images in it. */
    val database: ThumbnailRepository get() = localDataSource

    /**
     * The images to upload, each with its edit state and the state's resources. With [includeAll]
     * the images whose last upload failed or that changed since are included too; without it
     * only those never uploaded (or whose edit state was never uploaded).
     */
    suspend fun getPendingUploads(includeAll: Boolean): List<UploadItem> =
        localDataSource.loadItems(includeAll).map { image ->
            UploadItem(image, image.editState, localDataSource.listFiles(image.id).orEmpty())
        }

    /** The pending images, as the scheduler marks them when there is no connection. */
    suspend fun getItemsInGreenPending(includeAll: Boolean): List<UploadItem> = getPendingUploads(includeAll)

    /**
     * Updates an uploaded image's record: its edit state and edited thumbnails. Returns the
     * record's new revision.
     */
    suspend fun updateImage(image: PendingImage, stateId: String?): Long {
        val cloudId = image.cloudId ?: throw ItemNotFoundException(image.id)
        val entity = localDataSource.resolveDao().loadImage(image.id) ?: throw ItemNotFoundException(image.id)
        val update = ImageUpdate(
            stateId,
            entity.updatedAt,
            readBase64(entity.editedThumbnailPath),
            readBase64(entity.editedPreviewPath),
            null,
        )
        return remoteDataSource.updateImage(image.id, cloudId, update).revision
    }

    /** Asks the server for a new image record and the address to upload its original to. */
    suspend fun createImageUpload(image: PendingImage, stateId: String?): PresignResponse {
        val entity = localDataSource.resolveDao().loadImage(image.id) ?: throw ItemNotFoundException(image.id)
        val request = ImagePresignRequest(
            extId = entity.id,
            fileName = entity.name,
            width = entity.width,
            height = entity.height,
            fileSize = entity.fileSize,
            modificationDate = entity.updatedAt,
            importDate = entity.createdAt,
            creationDate = entity.takenAt,
            creationDateISO = entity.takenAtText,
            attributes = entity.exif.toImageAttributes(),
            thumbnail256 = readBase64(entity.thumbnailPath),
            thumbnail1024 = readBase64(entity.previewPath),
            editThumbnail256 = readBase64(entity.editedThumbnailPath),
            editThumbnail1024 = readBase64(entity.editedPreviewPath),
            luminarVersion = deviceInfoProvider.getAppVersionName().orEmpty(),
            platformType = PLATFORM_ANDROID,
            stateId = stateId,
        )
        return remoteDataSource.createImage(request)
    }

    /**
     * Sends an edit state (its state file and crop) with the cloud ids of its resources. Null
     * when the state file is gone.
     */
    suspend fun createStateUpload(state: PendingState, resourceIds: List<String>): PresignResponse? {
        val stateFile = File(state.source, "state.json")
        if (!stateFile.exists()) {
            return null
        }
        val crop = JsonObject()
        state.cropRectWidth?.let { crop.addProperty("width", it) }
        state.cropRectHeight?.let { crop.addProperty("height", it) }
        val request = StateRequestModel(
            StateRequestModel.StateData(
                extId = state.id,
                resourceIds = resourceIds,
                stateInfo = JsonParser.parseString(stateFile.readText()),
                cropInfo = crop,
                version = deviceInfoProvider.getAppVersionName(),
            )
        )
        return remoteDataSource.createState(request)
    }

    /** A stored file (a path relative to the files directory) as Base64; null when there is none. */
    private fun readBase64(relativePath: String?): String? {
        if (relativePath.isNullOrEmpty()) {
            return null
        }
        val file = File(localDataSource.resolveDao().resolveFilePath(relativePath))
        return if (file.exists()) Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) else null
    }

    private companion object {
        /** The platform type the server records for images sent from Android. */
        const val PLATFORM_ANDROID = 2
    }
}

/** The upload worker's repository. */
typealias UploadRepository = SyncManager

/** The scheduler's repository of pending images. */
typealias Repository = SyncManager

/** The upload state of the images rows. */
class UploadDao(private val repository: CloudSyncRepository) {
    suspend fun updateUploadState(id: String, state: UploadState) = repository.updateSyncState(id, state)

    /** Records why the last upload of the image [id] failed. */
    suspend fun updateErrorType(id: String, errorType: UploadErrorType) = repository.updateSyncState(id, errorType)

    /** Removes the images [ids] (rows, originals and thumbnails), as the server no longer has them. */
    suspend fun deleteByIds(ids: List<String>) {
        for (id in ids) {
            val image = repository.loadImage(id) ?: continue
            repository.removeLocalImage(image.id, image.path)
        }
    }
}

/** The upload state of the gallery's images. */
fun ThumbnailRepository.uploadDao(): UploadDao = UploadDao(resolveDao())

/** The gallery's database, as the scheduler scans it. */
typealias LocalScanner = ThumbnailRepository

/**
 * Looks over the gallery's local images and makes again the previews that are missing (as after a
 * sync that brought a newer record), from the image's original.
 */
suspend fun ThumbnailRepository.scan() {
    @Suppress("UNCHECKED_CAST")
    val rows = DatabaseOps.perform(resolveDao().imageDao.database, true, false, ImageListQuery(11)) as List<ImageLightEntity>
    for (image in rows.mapNotNull { toImageInfo(it) }) {
        if (image.thumbnailPath == null && image.localPath != null) {
            generateBatchThumbnail(image.id)
        }
    }
}

/** The sync's sources, as the scheduler is given them for its events. */
class SyncStatusTracker(val remoteDataSource: SourceDownloader, val localDataSource: ThumbnailRepository)

typealias CloudEvents = SyncStatusTracker

/** The storage server, as the scheduler sends deletions through it. */
typealias Uploader = SourceDownloader

/** The cloud sync scheduler, as the graph builds it. */
typealias SyncCoordinator = CloudSyncScheduler
