/*
 * Keeps a local image library, its edit states and the resources those states use in line with a
 * cloud list, storing rows through DatabaseOps.perform on each DAO's database and files under the
 * app's files directory. Incoming lists go to syncItems, upsertResources and uploadNewFiles, which
 * compare syncedAt and deletedAt timestamps to overwrite, delete or skip each local row. Local
 * edits flow through uploadImage and syncImage, which write or clear the edited thumbnails and
 * hand the replaced state to processResource. processResource marks or deletes that state, and
 * removeStaleResources then handles resources no other state still lists. Paths are stored
 * relative to filesDir by relativizePath and made absolute again by resolveFilePath, so both must
 * use the same base directory.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Base64
import io.sentry.android.core.k0
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CloudSnapshot as SyncSnapshot
import unnamed.SyncUpdateBlock as StateUpdate

/**
 * Holds the DAOs and providers the methods below share; each DAO's database field is the handle
 * passed to DatabaseOps.perform for its table.
 */
class CloudSyncRepository(val contextProvider: ContextProvider,
                          val resourceDao: ResourceDao,
                          val remoteDao: RemoteDao,
                          val imageDao: ImageDao,
                          val syncStateDao: SyncStateDao,
                          val fileStorage: StorageProvider,
) {

    companion object {

        @JvmStatic
        fun copyStreamToFile(ins: InputStream, file: File) {
            // IO errors classified as critical reach the caller as CriticalIoException without
            // the cause, any other as itself; either way the partial file is deleted first.
            try {
                // The input is closed by use whether the copy succeeds or throws, even when
                // opening the output stream fails, and the output is closed by its own use before
                // the input.
                ins.use { input ->
                    io.sentry.config.a.g(FileOutputStream(file), file).use { output -> input.copyTo(output) }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                file.delete()
                if (IoErrorClassifier.isCritical(e)) {
                    throw CriticalIoException()
                }
                throw e
            }
        }

        @JvmStatic
        fun deleteFile(file: String) {
            // deleteRecursively removes a single file or a whole directory tree; its Boolean
            // result is not checked, so a missing path is a silent no-op for callers.
            File(file).deleteRecursively()
        }
    }

    /**
     * Applies each remote image entry in list order: the local row is found by cloudId with query
     * 16 and expanded by loadImageDetails, then the entry either deletes, is skipped, or is
     * written with ImageWrite mode 0.
     */
    suspend fun syncItems(list: ArrayList<TransferItem>) {
        val database = imageDao.database
        list.forEach { remote ->
            val cloudId = remote.cloudId
            val imageInfo = DatabaseOps.perform(database, true, false, ImageQuery(cloudId, 16)) as ImageRecord?
            val localInfo = if (imageInfo != null) loadImageDetails(imageInfo) else null

            val remoteDeletedAt = remote.deletedAt
            if (remoteDeletedAt != null) {
                if (localInfo != null) {
                    // Example: a remote deletedAt of 200 against a local syncedAt of 150 removes
                    // the row with ImageWrite mode 1 and then the original file; against 250, only
                    // query 19 runs on the local id.
                    if (remoteDeletedAt > localInfo.syncedAt) {
                        DatabaseOps.perform(database, false, true, ImageWrite(imageDao, localInfo, 1))
                        val localPath = localInfo.path
                        if (localPath != null) {
                            deleteFile(resolveFilePath(localPath))
                        }
                    } else {
                        DatabaseOps.perform(database, false, true, ImageQuery(localInfo.id, 19))
                    }
                }
                // Deleted entries never reach the write below, even when there is no local row to
                // delete.
                return@forEach
            }

            // Remote entries older than the local state are skipped
            if ((localInfo?.deletedAt ?: 0L) > remote.syncedAt || (localInfo?.syncedAt ?: 0L) > remote.syncedAt) {
                return@forEach
            }
            // A newer remote copy drops the locally generated thumbnails
            val remoteIsNewer = remote.syncedAt > (localInfo?.syncedAt ?: 0L)

            val stateCloudId = remote.stateCloudId
            // The remote state's cloud id is mapped to the local state row id through query 11 on
            // remoteDao; an unknown cloud id leaves stateId null.
            val stateId = if (stateCloudId != null) {
                val record = DatabaseOps.perform(
                    remoteDao.database, true, false, KeyQuery(stateCloudId, remoteDao, 11)
                ) as RemoteRecord?
                record?.id
            } else {
                null
            }

            val exif = remote.exif
            // The file path comes only from the local row, so an image first seen here is written
            // with a null path; takenAtText falls back to an empty string.
            val updated = ImageEntity(
                id = remote.id,
                name = remote.name,
                stateId = stateId,
                path = localInfo?.path,
                width = remote.width,
                height = remote.height,
                fileSize = remote.fileSize,
                createdAt = remote.createdAt,
                takenAt = remote.takenAt,
                updatedAt = remote.updatedAt,
                takenAtText = remote.takenAtText ?: "",
                thumbnailPath = if (remoteIsNewer) null else localInfo?.thumbnailPath,
                previewPath = if (remoteIsNewer) null else localInfo?.previewPath,
                editedThumbnailPath = if (remoteIsNewer) null else localInfo?.editedThumbnailPath,
                editedPreviewPath = if (remoteIsNewer) null else localInfo?.editedPreviewPath,
                exif = exif,
                cloudId = cloudId,
                syncedAt = remote.syncedAt,
            )
            // The same ImageWrite mode 0 call serves both a first-seen remote image and an update
            // to a known one.
            DatabaseOps.perform(database, false, true, ImageWrite(imageDao, updated, 0))
        }
    }

    /**
     * Resources are matched by cloudId with query 3 and handled one by one; the order of the list
     * does not affect the result for different cloud ids.
     */
    suspend fun upsertResources(resources: ArrayList<ResourceItem>) {
        val database = resourceDao.database
        resources.forEach { item ->
            val existing = DatabaseOps.perform(database, true, false, KeyQuery(item.cloudId, 3)) as ResourceEntity?
            if ((existing?.deletedAt ?: 0L) > item.syncedAt) {
                return@forEach
            }
            val remoteDeletedAt = item.deletedAt
            if (remoteDeletedAt != null) {
                if (existing != null) {
                    // A remote deletion newer than the local sync removes the row and, if
                    // unreferenced, its file through deleteLocalFile. Otherwise query 6 runs.
                    if (remoteDeletedAt.toLong() > (existing.syncedAt ?: 0L)) {
                        deleteLocalFile(existing.id, existing.name, existing.path)
                    } else {
                        DatabaseOps.perform(database, false, true, KeyQuery(existing.id, 6))
                    }
                }
            } else {
                // A surviving item is rebuilt from remote fields but keeps the local path, so a
                // file already downloaded stays linked to the row; deletedAt is not passed.
                val entity = ResourceEntity(
                    id = item.id,
                    name = item.name,
                    path = existing?.path,
                    cloudId = item.cloudId,
                    syncedAt = item.syncedAt,
                )
                DatabaseOps.perform(database, false, true, ResourceWrite(resourceDao, entity, 1))
            }
        }
    }

    /**
     * Applies remote edit-state entries matched by cloudId via query 11: a newer remote copy first
     * removes the local record and its folder, a newer deletion stops there, and otherwise the
     * state JSON is written to disk and the record stored with its resources mapped to local ids.
     */
    suspend fun uploadNewFiles(resources: ArrayList<RemoteStateItem>) {
        val database = remoteDao.database
        resources.forEach { item ->
            val cloudId = item.cloudId
            val existing = DatabaseOps.perform(database, true, false, KeyQuery(cloudId, remoteDao, 11)) as RemoteRecord?
            if (item.syncedAt > (existing?.syncedAt ?: 0L) && existing != null) {
                deleteResourceFile(existing.id, existing.path)
            }

            val remoteDeletedAt = item.deletedAt
            // A deletion not newer than the local sync falls through and the entry is written as
            // usual; with no local row, any positive deletedAt just skips the item.
            if (remoteDeletedAt != null && remoteDeletedAt > (existing?.syncedAt ?: 0L)) {
                if (existing != null) {
                    deleteResourceFile(existing.id, existing.path)
                }
                return@forEach
            }

            // Writes unless a local deletion is later than the remote syncedAt; equal timestamps
            // still write.
            if ((existing?.deletedAt ?: 0L) <= item.syncedAt) {
                val resourceCloudIds = item.resourceCloudIds
                // One placeholder per cloud id is added by SqlPlaceholders and the ids are bound
                // as arguments; only resources already stored locally come back, so unknown cloud
                // ids are dropped from resourceIds.
                val builder = StringBuilder().append("SELECT id FROM resources WHERE cloud_id IN (")
                SqlPlaceholders.append(resourceCloudIds.size, builder)
                val sql = builder.append(")").toString()
                val resourceIds = DatabaseOps.perform(
                    resourceDao.database, true, false, ListQuery(20, sql, resourceCloudIds)
                ) as List<String>

                // The item id falls back to cloudId for both the folder name and the row id, so
                // the two stay equal; the stored path is the folder holding state.json, which
                // deleteResourceFile later removes as a whole.
                val stateFile = writeStateJson(item.id ?: item.cloudId, item.state)
                val parentPath = stateFile.parentFile?.path ?: stateFile.path
                val record = RemoteRecord(
                    id = item.id ?: item.cloudId,
                    path = relativizePath(parentPath),
                    resourceIds = resourceIds,
                    cloudId = cloudId,
                    syncedAt = item.syncedAt,
                )
                DatabaseOps.perform(database, false, true, RecordWrite(2, remoteDao, record))
            }
        }
    }

    /**
     * Query 17 supplies the details, and when it finds nothing the whole result is null; the four
     * image paths come from separate queries 15, 20, 21 and 14, each of which may be null.
     * Constructor arguments are positional, so their order must match ImageEntity's.
     */
    suspend fun loadImageDetails(imageInfo: ImageRecord): ImageEntity? {
        val database = imageDao.database
        val details = DatabaseOps.perform(database, true, false, ImageQuery(imageInfo.id, 17)) as ImageDetails?
            ?: return null
        val thumbnailPath = DatabaseOps.perform(database, true, false, ImageQuery(imageInfo.id, 15)) as String?
        val previewPath = DatabaseOps.perform(database, true, false, ImageQuery(imageInfo.id, 20)) as String?
        val editedThumbnailPath = DatabaseOps.perform(database, true, false, ImageQuery(imageInfo.id, 21)) as String?
        val editedPreviewPath = DatabaseOps.perform(database, true, false, ImageQuery(imageInfo.id, 14)) as String?
        return ImageEntity(
            imageInfo.id,
            imageInfo.name,
            imageInfo.stateId,
            imageInfo.path,
            imageInfo.width,
            imageInfo.height,
            details.fileSize,
            details.createdAt,
            details.takenAt,
            details.updatedAt,
            details.takenAtText,
            thumbnailPath,
            previewPath,
            editedThumbnailPath,
            editedPreviewPath,
            details.exif,
            imageInfo.cloudId,
            imageInfo.uploadState,
            imageInfo.syncedAt,
            imageInfo.deletedAt
        )
    }

    /**
     * Stores the enum constant's name, so renaming an UploadState constant changes what
     * ColumnUpdate 4 writes; syncImage passes an image id as cloudId here.
     */
    suspend fun updateSyncState(cloudId: String, state: UploadState) {
        DatabaseOps.perform(imageDao.database, false, true, ColumnUpdate(4, state.name, cloudId))
    }

    /**
     * The decoded bitmap is saved with 1024 in its file name; a failed save returns an empty
     * string, which becomes null so the column is cleared rather than set to an empty path.
     */
    suspend fun generateThumbnailPath(imageId: String, imageBase64: String) {
        val bitmap = BitmapUtils.decode(imageBase64)
        val previewPath = saveThumbnail(bitmap, imageId, 1024, false).ifEmpty { null }
        DatabaseOps.perform(imageDao.database, false, true, ColumnUpdate(1, previewPath, imageId))
    }

    /**
     * Discards an image's edit: it returns quietly for an unknown image or one with no state.
     * Otherwise it clears the state id, the edited preview and ColumnUpdate 0, the column
     * uploadImage fills with the edited thumbnail, then deletes those files, flags NEEDS_UPDATE
     * and lets processResource retire the old state.
     */
    suspend fun syncImage(imageId: String) {
        val image = loadImage(imageId) ?: return
        val stateId = image.stateId ?: return
        // Whole seconds since the epoch; the same value is stamped on the image and passed to
        // processResource, so both carry one timestamp.
        val now = System.currentTimeMillis() / 1000L

        DatabaseOps.perform(imageDao.database, false, true, StateUpdate(0, null, imageId, now))
        imageDao.updateEditedPreviewPath(imageId, null)
        DatabaseOps.perform(imageDao.database, false, true, ColumnUpdate(0, null, imageId))

        // The paths come from the image loaded before the columns were cleared, which is why the
        // files can still be found here.
        val editedThumbnailPath = image.editedThumbnailPath
        if (editedThumbnailPath != null) {
            deleteFile(resolveFilePath(editedThumbnailPath))
        }
        val editedPreviewPath = image.editedPreviewPath
        if (editedPreviewPath != null) {
            deleteFile(resolveFilePath(editedPreviewPath))
        }

        updateSyncState(imageId, UploadState.NEEDS_UPDATE)
        processResource(stateId, now)
    }

    /**
     * Query 23 runs on the given id, then the original file and the image's folder under
     * imagesDirectory, where saveThumbnail writes, are removed; syncResources passes an image id
     * as cloudId.
     */
    suspend fun removeLocalImage(cloudId: String, path: String?) {
        DatabaseOps.perform(imageDao.database, false, true, ImageQuery(cloudId, 23))
        if (path != null) {
            deleteFile(resolveFilePath(path))
        }
        deleteDirectory(cloudId)
    }

    suspend fun deleteLocalFile(resourceId: String, name: String, localPath: String?) {
        val database = resourceDao.database
        // Query 4 runs on the row id before the name check, so the row being removed no longer
        // counts as a reference to its own file.
        DatabaseOps.perform(database, false, true, KeyQuery(resourceId, 4))
        // The file stays while another resource still refers to the same name
        val stillReferenced = DatabaseOps.perform(database, true, false, KeyQuery(name, 5)) as Boolean
        if (!stillReferenced && localPath != null) {
            deleteFile(resolveFilePath(localPath))
        }
    }

    suspend fun deleteResourceFile(cloudId: String, cloudPath: String?) {
        // Query 10 runs on the id, then the stored path is removed recursively; for state records
        // that path is the state folder.
        DatabaseOps.perform(remoteDao.database, false, true, KeyQuery(cloudId, 10))
        if (cloudPath != null) {
            deleteFile(resolveFilePath(cloudPath))
        }
    }

    suspend fun deleteDirectory(localCloudId: String) {
        // Removes the folder saveThumbnail writes into for that id, including edited and unedited
        // thumbnails.
        val imagesDir = fileStorage.imagesDirectory()
        File(imagesDir, localCloudId).deleteRecursively()
    }

    /**
     * Turns paths relative to resourcesDirectory into entities. Missing files are skipped, a file
     * already known by name through query 7 is reused, and an unknown file gets a fresh random
     * UUID. Nothing new is inserted here; uploadImage passes the returned list to ListQuery 21.
     */
    suspend fun scanLocalFiles(projectPaths: List<String>): List<ResourceEntity> {
        val database = resourceDao.database
        val files = ArrayList<ResourceEntity>()
        for (path in projectPaths) {
            val dir = fileStorage.resourcesDirectory()
            val file = File(dir.path, path)
            if (!file.exists()) {
                continue
            }
            val existing = DatabaseOps.perform(database, true, false, KeyQuery(file.name, 7)) as ResourceEntity?
            if (existing != null) {
                // A known row with no path is given one via ColumnUpdate 6.
                if (existing.path == null) {
                    DatabaseOps.perform(
                        database, false, true, ColumnUpdate(6, relativizePath(file.path), existing.id)
                    )
                }
                // The entity added is the one read before the update, so its path is still null
                // when it was just filled in.
                files.add(existing)
            } else {
                files.add(
                    ResourceEntity(
                        id = UUID.randomUUID().toString(),
                        name = file.name,
                        path = relativizePath(file.path),
                    )
                )
            }
        }
        return files
    }

    /**
     * Inverse of relativizePath. Example: "images/abc/x.jpg" becomes filesDir followed by
     * "/images/abc/x.jpg".
     */
    fun resolveFilePath(path: String): String {

        val filesDir = contextProvider.get().filesDir

        return File(filesDir, path).absolutePath
    }

    /**
     * Query 22 is fed image ids by every caller shown; null when either the lookup or
     * loadImageDetails finds nothing.
     */
    suspend fun loadImage(cloudId: String): ImageEntity? {
        val record = DatabaseOps.perform(imageDao.database, true, false, ImageQuery(cloudId, 22)) as ImageRecord?
            ?: return null
        return loadImageDetails(record)
    }

    suspend fun getImagePath(cloudId: String): String? {
        // Returns the absolute form of the current state record's stored path, not the original
        // image; null when the image, its state, the record or its path is missing.
        val stateId = loadImage(cloudId)?.stateId ?: return null
        val statePath = remoteDao.findById(stateId)?.path
        return if (statePath != null) resolveFilePath(statePath) else null
    }

    /**
     * Merges images whose state_id matches a record from query 9, the rows of query 13 and the
     * rows of query 12. With includeAll all three are kept; otherwise every id from query 12 is
     * removed. distinctBy keeps the first occurrence, so a row found twice takes its version from
     * the state-based query.
     */
    suspend fun getImagesToSync(includeAll: Boolean): List<ImageRecord> {
        val database = imageDao.database
        val projects = DatabaseOps.perform(database, true, false, ImageListQuery(12)) as List<ImageRecord>
        val projectIds = projects.map { it.id }.toSet()

        val records = DatabaseOps.perform(
            remoteDao.database, true, false, RecordQuery(remoteDao, 9)
        ) as Iterable<RemoteRecord>
        val stateIds = records.map { it.id }

        val builder = StringBuilder().append(
            "SELECT id, name, state_id, width, height, upload_state, path, exif_is_raw, exif_is_hdr, cloud_id, syncedAt, deletedAt FROM images WHERE state_id IN ("
        )
        SqlPlaceholders.append(stateIds.size, builder)
        val sql = builder.append(")").toString()
        val withStates = DatabaseOps.perform(database, true, false, InListQuery(0, sql, stateIds)) as List<ImageRecord>

        val others = DatabaseOps.perform(database, true, false, ImageListQuery(13)) as List<ImageRecord>

        if (includeAll) {
            return (withStates + others + projects).distinctBy { it.id }
        }
        return (withStates + others)
            .filter { !projectIds.contains(it.id) }
            .distinctBy { it.id }
    }

    /**
     * Each row maps to the SyncState whose key equals its name, and unknown names fall back to
     * IMAGES; since associate keeps the last value per key, a later unknown row can overwrite the
     * IMAGES timestamp.
     */
    suspend fun mapSyncStates(): Map<SyncState, Long> {
        val states = DatabaseOps.perform(
            syncStateDao.database, true, false, AllRowsQuery(25)
        ) as Iterable<SyncStateEntity>
        return states.associate { entity ->
            val state = SyncState.entries.firstOrNull { it.key == entity.name } ?: SyncState.IMAGES
            state to entity.updatedAt
        }
    }

    fun relativizePath(path: String): String {
        // relativeTo throws IllegalArgumentException when the path and filesDir have different
        // roots, and yields ".." segments for a path outside filesDir.
        return File(path).relativeTo(contextProvider.get().filesDir).path
    }

    /**
     * Reduces images from query 18, state records from query 11 and resources from query 28 to the
     * same four fields: id, path, cloudId and deletedAt.
     */
    suspend fun getSyncSnapshot(): SyncSnapshot {
        val images = (DatabaseOps.perform(
            imageDao.database, true, false, ImageListQuery(18)
        ) as List<ImageRecord>).map { image ->
            SnapshotItem(image.id, image.path, image.cloudId, image.deletedAt)
        }

        val editedImages = (DatabaseOps.perform(
            remoteDao.database, true, false, RecordQuery(remoteDao, 11)
        ) as List<RemoteRecord>).map { edit ->
            SnapshotItem(edit.id, edit.path, edit.cloudId, edit.deletedAt)
        }

        val resources = (DatabaseOps.perform(
            resourceDao.database, true, false, ResourceListQuery(28)
        ) as List<ResourceEntity>).map { resource ->
            SnapshotItem(resource.id, resource.path, resource.cloudId, resource.deletedAt)
        }

        return SyncSnapshot(images, editedImages, resources)
    }


    suspend fun resolveImagePath(imageId: String, isEdited: Boolean): String? {
        val database = imageDao.database
        // Query 14 gives the edited preview and query 20 the plain preview, the same queries
        // loadImageDetails uses for those paths.
        val path = if (isEdited) {
            DatabaseOps.perform(database, true, false, ImageQuery(imageId, 14)) as String?
        } else {
            DatabaseOps.perform(database, true, false, ImageQuery(imageId, 20)) as String?
        }

        return if (path != null) resolveFilePath(path) else null
    }

    /**
     * Reads statesDirectory/<id>/state.json, the layout writeStateJson creates; a missing file
     * gives null instead of an exception.
     */
    suspend fun readStateJson(imageId: String): String? {
        val dir = fileStorage.statesDirectory()
        val file = File(File(dir.path, imageId), "state.json")
        return if (file.exists()) file.readText(Charsets.UTF_8) else null
    }

    /**
     * Deletes a set of images: unknown ids are dropped, each image is removed or marked deleted,
     * and then each of their state records goes through the same steps processResource uses, all
     * with one shared timestamp.
     */
    suspend fun syncResources(imageIds: List<String>) {
        val database = imageDao.database
        val images = ArrayList<ImageRecord>()
        for (imageId in imageIds) {
            val image = DatabaseOps.perform(database, true, false, ImageQuery(imageId, 22)) as ImageRecord?
            if (image != null) {
                images.add(image)
            }
        }
        val stateIds = images.mapNotNull { it.stateId }
        val now = System.currentTimeMillis() / 1000L

        // Images never uploaded are removed, uploaded ones are marked as deleted
        for (image in images) {
            if (image.cloudId == null) {
                removeLocalImage(image.id, image.path)
            } else {
                // DeletedAtUpdate mode 0 targets images here, mode 2 state records and mode 1
                // resources, as used below and in removeStaleResources.
                DatabaseOps.perform(database, false, true, DeletedAtUpdate(0, image.id, now))
            }
        }

        for (stateId in stateIds) {
            val record = remoteDao.findById(stateId) ?: continue
            if (record.cloudId == null) {
                deleteResourceFile(record.id, record.path)
            } else {
                DatabaseOps.perform(remoteDao.database, false, true, DeletedAtUpdate(2, stateId, now))
            }
            removeStaleResources(record, now)
        }
    }

    /**
     * Retires a state record. One never uploaded, with a null cloudId, is deleted together with
     * its folder, while an uploaded one only gets deletedAt. In both cases removeStaleResources
     * then handles the resources it listed, and a missing record is ignored.
     */
    suspend fun processResource(stateId: String, time: Long) {
        val record = remoteDao.findById(stateId) ?: return
        if (record.cloudId == null) {
            deleteResourceFile(record.id, record.path)
        } else {
            DatabaseOps.perform(remoteDao.database, false, true, DeletedAtUpdate(2, stateId, time))
        }
        removeStaleResources(record, time)
    }

    /**
     * Finds resources the given record lists that no record from query 8 lists. Example: the
     * record lists r1 and r2 and the others list r2 and r3, so only r1 is stale. If query 8 still
     * returns the given record itself, its own ids count as referenced and nothing is removed.
     */
    suspend fun removeStaleResources(resourceItem: RemoteRecord, time: Long) {
        val database = resourceDao.database
        val records = DatabaseOps.perform(
            remoteDao.database, true, false, RecordQuery(remoteDao, 8)
        ) as List<RemoteRecord>
        val remoteReferences = records
            .flatMap { it.resourceIds }
            .toSet()

        val stalePaths = resourceItem.resourceIds.filter { !remoteReferences.contains(it) }

        // Returning early also avoids building an IN clause with no placeholders.
        if (stalePaths.isEmpty()) {
            return
        }

        val builder = StringBuilder().append("SELECT * FROM resources WHERE id IN (")
        SqlPlaceholders.append(stalePaths.size, builder)
        val sql = builder.append(")").toString()
        val staleResources = DatabaseOps.perform(
            database, true, false, InListQuery(1, sql, stalePaths)
        ) as Iterable<ResourceEntity>

        // Stale resources never uploaded are deleted along with their file if it is unreferenced;
        // uploaded ones only get deletedAt.
        for (resource in staleResources) {
            if (resource.cloudId == null) {
                deleteLocalFile(resource.id, resource.name, resource.path)
            } else {
                DatabaseOps.perform(database, false, true, DeletedAtUpdate(1, resource.id, time))
            }
        }
    }

    /**
     * Registers a freshly imported original: name and byte size come from the file on disk, where
     * File.length gives 0 for a missing file. The preview and thumbnail are saved in the image's
     * folder with 1024 and 256 in their names, and failed saves store null. stateId starts null,
     * and updatedAt and syncedAt both equal createdAt.
     */
    suspend fun createImageRecord(
        imageId: String,
        width: Int,
        height: Int,
        path: String,
        createdAt: Long,
        exif: ExifInfo,
        previewBase64: String,
        thumbnailBase64: String,
    ) {
        val file = File(path)
        val name = file.name
        val relativePath = relativizePath(path)
        val fileSize = file.length()
        val takenAt = exif.takenAt
        val takenAtText = exif.takenAtText

        val previewPath = saveThumbnail(BitmapUtils.decode(previewBase64), imageId, 1024, false).ifEmpty { null }
        val thumbnailPath = saveThumbnail(BitmapUtils.decode(thumbnailBase64), imageId, 256, false).ifEmpty { null }

        val image = ImageEntity(
            id = imageId,
            name = name,
            stateId = null,
            path = relativePath,
            width = width,
            height = height,
            fileSize = fileSize,
            createdAt = createdAt,
            takenAt = takenAt,
            updatedAt = createdAt,
            takenAtText = takenAtText,
            thumbnailPath = thumbnailPath,
            previewPath = previewPath,
            exif = exif,
            syncedAt = createdAt,
        )
        DatabaseOps.perform(imageDao.database, false, true, ImageWrite(imageDao, image, 0))
    }

    /**
     * Stores a new edit: resource files are scanned and written through ListQuery 21, then a state
     * record with their ids and the optional size is written. After that the edited thumbnail and
     * preview are saved, and the image is pointed at the new state.
     */
    suspend fun uploadImage(
        imageId: String,
        stateId: String,
        statePath: String,
        previewBase64: String,
        thumbnailBase64: String,
        resourcePaths: List<String>,
        size: ImageSize?,
    ) {
        val database = imageDao.database
        val now = System.currentTimeMillis() / 1000L

        val resources = scanLocalFiles(resourcePaths)
        DatabaseOps.perform(resourceDao.database, false, true, ListQuery(21, resourceDao, resources))

        val record = RemoteRecord(
            id = stateId,
            path = relativizePath(statePath),
            resourceIds = resources.map { it.id },
            width = size?.width,
            height = size?.height,
        )
        DatabaseOps.perform(remoteDao.database, false, true, RecordWrite(2, remoteDao, record))

        // The previous state id is read before StateUpdate below replaces it, so processResource
        // can still retire the old state.
        val image = DatabaseOps.perform(database, true, false, ImageQuery(imageId, 22)) as ImageRecord?
        val previousStateId = image?.stateId

        val editedThumbnailPath = saveThumbnail(BitmapUtils.decode(thumbnailBase64), imageId, 256, true).ifEmpty { null }
        val editedPreviewPath = saveThumbnail(BitmapUtils.decode(previewBase64), imageId, 1024, true).ifEmpty { null }

        DatabaseOps.perform(database, false, true, ColumnUpdate(0, editedThumbnailPath, imageId))
        imageDao.updateEditedPreviewPath(imageId, editedPreviewPath)
        DatabaseOps.perform(database, false, true, StateUpdate(0, stateId, imageId, now))

        // An image with no earlier edit has nothing to retire; the new record is already stored by
        // the time removeStaleResources checks references.
        if (previousStateId == null) {
            return
        }
        processResource(previousStateId, now)
    }


    /**
     * Copies a resource into resourcesDirectory under fileName and points the row with resourceId
     * at it; when no such row exists the file stays on disk but no row is written.
     */
    suspend fun saveStreamToResource(inputStream: InputStream, resourceId: String, fileName: String) {
        val dir = fileStorage.resourcesDirectory()
        val file = try {
            fileInDirectory(dir, fileName)
        } catch (e: IOException) {
            // The stream is closed here because copyStreamToFile, which would otherwise close it,
            // is never reached.
            inputStream.close()
            throw e
        }
        copyStreamToFile(inputStream, file)

        val existing = resourceDao.findById(resourceId)
        val updated = if (existing != null) {
            ResourceEntity(
                existing.id,
                existing.name,
                relativizePath(file.path),
                existing.cloudId,
                existing.syncedAt,
                existing.deletedAt
            )
        } else {
            null
        }
        if (updated != null) {
            DatabaseOps.perform(resourceDao.database, false, true, ResourceWrite(resourceDao, updated, 0))
        }
    }

    /**
     * Saves an original into originalsDirectory and stores its relative path with ColumnUpdate 2,
     * but returns the path built from the directory rather than the relative one.
     */
    suspend fun writeStreamToFile(inputStream: InputStream, imageId: String, fileName: String): String {
        val imageDir = fileStorage.originalsDirectory()
        val imageFile = try {
            fileInDirectory(imageDir, fileName)
        } catch (e: IOException) {
            // Closed here because copyStreamToFile is never reached on this path.
            inputStream.close()
            throw e
        }
        copyStreamToFile(inputStream, imageFile)
        val relativePath = relativizePath(imageFile.path)
        DatabaseOps.perform(imageDao.database, false, true, ColumnUpdate(2, relativePath, imageId))
        return imageFile.path
    }


    /**
     * Canonical paths resolve ".." segments and symbolic links, and Path.startsWith compares whole
     * name elements. Example: dir /a/res with "../b" becomes /a/b and is rejected, as is /a/resx;
     * a name resolving to the directory itself also throws IOException.
     */
    private fun fileInDirectory(dir: File, fileName: String): File {
        val file = File(dir.path, fileName)
        val base = dir.canonicalFile.toPath()
        val target = file.canonicalFile.toPath()
        if (target == base || !target.startsWith(base)) {
            throw IOException("File name resolves outside of its directory: $fileName")
        }
        return file
    }

    /**
     * mkdirs' result is not checked, so a folder that cannot be created surfaces as an exception
     * from writeText; an existing state.json is overwritten.
     */
    suspend fun writeStateJson(imageId: String, json: String): File {
        val folder = fileStorage.statesDirectory()
        val stateFolder = File(folder.path, imageId).apply { mkdirs() }
        val jsonFile = File(stateFolder, "state.json")
        jsonFile.writeText(json, Charsets.UTF_8)
        return jsonFile
    }

    /**
     * The width only goes into the file name, and the bitmap is written as given. Example: image
     * abc, 256, edited gives thumbnail_edited_256_abc.jpg. Any exception is passed to k0.r and
     * turned into an empty string, which callers map to null.
     */
    suspend fun saveThumbnail(bitmap: Bitmap, folderPath: String, width: Int, isEdited: Boolean): String {
        return try {
            val folder = fileStorage.imagesDirectory()
            val imageFolder = File(folder, folderPath)
            imageFolder.mkdirs()

            val editedPrefix = if (isEdited) "edited_" else ""
            val thumbnailFile = File(imageFolder, "thumbnail_${editedPrefix}${width}_${folderPath}.jpg")
            // Only the file write runs on Dispatchers.IO; folder setup and path building stay on
            // the caller's dispatcher.
            withContext(Dispatchers.IO) {
                ThumbnailWriter.write(thumbnailFile, bitmap)
            }

            relativizePath(thumbnailFile.path)
        } catch (e: Exception) {
            k0.r("Error during save thumbnails", e)
            ""
        }
    }

    /**
     * Reads the whole stream into memory and round-trips it through base64 so BitmapUtils.decode
     * can be reused, then saves it with 1024 in the name. Any non-null isEdited, even an empty
     * string, picks the edited file and column. A failed save returns null and changes no column.
     */
    suspend fun createThumbnailFromStream(inputStream: InputStream, imageId: String, isEdited: String?): String? {
        val bytes = inputStream.readBytes()
        val thumbnailBase64 = Base64.encodeToString(bytes, Base64.DEFAULT)
        val bitmap = BitmapUtils.decode(thumbnailBase64)
        val thumbnailPath = saveThumbnail(bitmap, imageId, 1024, isEdited != null)
        if (thumbnailPath.isEmpty()) {
            return null
        }
        if (isEdited != null) {
            imageDao.updateEditedPreviewPath(imageId, thumbnailPath)
        } else {
            DatabaseOps.perform(imageDao.database, false, true, ColumnUpdate(1, thumbnailPath, imageId))
        }
        return resolveFilePath(thumbnailPath)
    }


}
