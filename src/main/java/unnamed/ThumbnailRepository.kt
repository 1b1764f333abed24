/*
 * Connects a native image library, the app's settings store and a cloud-sync database to import
 * photos, make thumbnails, export edits and map stored rows into image models. Almost every method
 * reaches the database through resolveDao, which looks the repository up again on each call, while
 * getFilesDirPath uses the lazily cached dao. Relative paths kept in rows are turned into absolute
 * ones against the app files directory or through resolveFilePath. currentFile, set by
 * createThumbnails, is the fallback id for the later thumbnail and export calls. busyState is
 * false while exportEditsToDir runs and is republished through scope and awaited by observeState.
 */
package unnamed

import unnamed.DatabaseComponent as AppComponent
import android.content.Context
import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jCropDescription
import com.galrotra.luminar.mipl.jImageMetadata
import com.galrotra.luminar.mipl.jRect
import com.galrotra.luminar.mipl.jSetupStatus
import com.galrotra.luminar.mipl.jThumbnailBatchBase64
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Needs a signed-in settings.instance for any database call; construction itself only touches
 * settings.listeners and settings.stateView.
 */
class ThumbnailRepository(
    val settings: StateHolder,
    val nativeLib: NativeLibProvider,
    val fileStore: StorageProvider,
    val sourceHolder: DispatcherHolder
) : DispatcherProvider {
    /**
     * Last id passed to createThumbnails; generateBatchThumbnail and exportEditsToDir use it when
     * their imageId is null.
     */
    var currentFile: String? = null
    /**
     * Each constructed repository adds one more listener to settings.listeners; nothing here
     * removes it.
     */
    init {
        val callback: CacheRefreshCoroutine = CacheRefreshCoroutine(13)
        settings.listeners.add(ListenerAdapter(callback, 7))
    }
    /**
     * Resolved at its first use, so the repository can be built while settings.instance is null
     * (signed out); a use then fails as resolveDao does.
     */
    val dao: CloudSyncRepository by lazy { resolveDao() }
    // true while no export is running
    val busyState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Each new settings.stateView value restarts the collection of busyState, and
     * distinctUntilChanged drops repeats such as the double true that the early return in
     * exportEditsToDir produces.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val scope: Flow<Boolean> = settings.stateView
        .transformLatest { emitAll(busyState) }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    // Looks the repository up through the application component on every call
    fun resolveDao(): CloudSyncRepository {
        // Signed out (instance null) this throws a bare Exception, so every caller of resolveDao
        // fails the same way.
        val component: AppComponent = settings.instance ?: throw Exception()
        val entryPoint: Any = ComponentEntryPoints.get(RepositoryEntryPoint::class.java, component)
        return (entryPoint as AppComponent).repositoryProvider.get() as CloudSyncRepository
    }

    /**
     * Returns Unit without deleting when the resource row is missing or has no cloudId, so only
     * rows already known to the cloud reach deleteLocalFile.
     */
    suspend fun replaceEntry(key: String, value: String): Any? {
        val entry: ResourceEntity = resolveDao().resourceDao.findById(key) ?: return Unit
        val remoteId: String = entry.cloudId ?: return Unit
        return resolveDao().deleteLocalFile(key, entry.name, value)
    }

    /**
     * Three values are read from the settings data store, and any that is null makes this return
     * Unit without initializing the native library, so callers carry on whether or not setup
     * happened.
     */
    suspend fun prepareMipl(): Any? {
        val store: UserSettingsStore = sourceHolder.settings
        val licenseKey: String = StoreValueFlow(store.context.settingsDataStore.data, store, 22).first() as String?
            ?: return Unit
        val accountId: String = StoreValueFlow(store.context.settingsDataStore.data, store, 1).first() as String?
            ?: return Unit
        val accessToken: String = StoreValueFlow(store.context.settingsDataStore.data, store, 21).first() as String?
            ?: return Unit
        val provider: NativeLibProvider = nativeLib
        val path: String = fileStore.getAssetsDir().path
        return provider.ensureMiplInitialized(licenseKey, accountId, accessToken, path)
    }

    /**
     * Uses the cached dao rather than resolveDao, so it still needs a signed-in instance at its
     * first call.
     */
    fun getFilesDirPath(): String {
        return ((((dao.contextProvider.get() as Context)).getFilesDir()).path)
    }

    suspend fun getThumbnailPath(imageId: String): String? {
        return resolveDao().loadImage(imageId)?.thumbnailPath
    }

    /**
     * Returns null when no row exists; every stored path (original, thumbnail, preview and the
     * edited ones) is made absolute against the files directory, and a missing cloudId becomes an
     * empty string.
     */
    @Throws(FileNotFoundException::class)
    suspend fun loadFullItem(imageId: String): Any? {
        val image: ImageEntity = resolveDao().loadImage(imageId) ?: return null
        val filesDir: String = getFilesDirPath()
        val path: String? = image.path?.let { relative -> File(filesDir, relative).absolutePath }
        val entity: ImageAttributesEntity = image.exif
        val attributes = ImageAttributes(
            entity.ev,
            entity.exifDate.toInt(),
            entity.exifDateIso,
            entity.isRaw,
            entity.isHdr,
            entity.fNumber,
            entity.version,
            entity.aperture,
            entity.duration,
            entity.iso,
            entity.lensMaker,
            entity.cameraName,
            entity.maxShutter,
            entity.cameraModel,
            entity.cameraMaker,
            entity.focalLength,
            entity.lightSource,
            if (entity.isFullFilled) 1 else 0,
            entity.meteringMode,
            entity.shutterSpeed,
            entity.whiteBalance,
            entity.bitsPerSample,
            entity.focalLength35,
            entity.focusDistance,
            entity.lensPrettyName,
            entity.maxFocalLength,
            entity.minFocalLength,
            entity.whiteBalanceIndex
        )
        val thumbnail: String? = image.cloudId
        return FullImageInfo(
            image.name,
            path,
            image.width,
            image.height,
            image.fileSize,
            image.updatedAt,
            image.createdAt,
            image.takenAt,
            attributes,
            image.takenAtText,
            image.thumbnailPath?.let { File(filesDir, it).absolutePath },
            image.previewPath?.let { File(filesDir, it).absolutePath },
            image.editedThumbnailPath?.let { File(filesDir, it).absolutePath },
            image.editedPreviewPath?.let { File(filesDir, it).absolutePath },
            image.stateId,
            image.id,
            thumbnail ?: "",
            image.syncedAt.toInt(),
            image.deletedAt?.toInt()
        )

    }

    suspend fun getItemName(imageId: String): String? {
        val image: ImageEntity = resolveDao().loadImage(imageId) ?: return null
        return image.name
    }

    /**
     * Null means the image is missing or has no stateId; an empty list means the stateId has no
     * matching row; resource ids without a row are dropped.
     */
    suspend fun listFiles(imageId: String): List<ResolvedFile>? {
        val stateId: String = resolveDao().loadImage(imageId)?.stateId ?: return null
        val resourceIds: List<String> = resolveDao().remoteDao.findById(stateId)?.resourceIds ?: return emptyList()
        return resourceIds.mapNotNull { id ->
            resolveDao().resourceDao.findById(id)?.let { resource ->
                val filesDir: String = getFilesDirPath()
                ResolvedFile(
                    resource.id,
                    resource.name,
                    resource.path?.let { path -> File(filesDir, path).absolutePath },
                    resource.cloudId
                )
            }
        }

    }

    suspend fun loadItems(fromCloud: Boolean): List<ImageInfo> {
        return resolveDao().getImagesToSync(fromCloud).mapNotNull { image -> toImageInfo(image) }
    }

    suspend fun getSettingsMap(): Map<ChangeKind, Long> {
        // Keys are matched to ChangeKind by name, so a stored kind with no constant of the same
        // name throws IllegalArgumentException.
        return resolveDao().mapSyncStates().mapKeys { entry -> ChangeKind.valueOf(entry.key.name) }
    }

    suspend fun getAlbumName(stateId: String): String? {
        return resolveDao().remoteDao.findById(stateId)?.cloudId
    }

    /**
     * Keeps the order of spec.resourceIds and skips ids that have no row.
     */
    suspend fun collectEntries(spec: RawSpec): List<ResourceEntity> {
        val list: ArrayList<ResourceEntity> = ArrayList()
        for (id in spec.resourceIds) {
            val entry: ResourceEntity? = resolveDao().resourceDao.findById(id)
            if (entry != null) {
                list.add(entry)
            }

        }

        return list
    }

    /**
     * Records the id even when fromCloud is false, and in that case returns before reading native
     * data, so only the true case creates a record.
     */
    suspend fun createThumbnails(imageId: String, sourcePath: String, fromCloud: Boolean): Any? {
        currentFile = imageId
        if (!fromCloud) {
            return Unit
        }
        val metadata: jImageMetadata = nativeLib.getMetadata()
            ?: throw MetadataException("Presented metadata is null", 6)
        // A zero dimension is stored as 1, so a reported 0x768 image is saved as 1x768.
        val width: Int = if (metadata.width == 0) 1 else metadata.width
        val height: Int = if (metadata.height == 0) 1 else metadata.height
        val t256: String? = nativeLib.generateThumbnail(256, false)
        val t1024: String? = nativeLib.generateThumbnail(1024, false)
        if ((t256.isNullOrEmpty()) || (t1024.isNullOrEmpty())) {
            throw ThumbnailException("thumbnail256 or thumbnail1024 is null or empty after creating")
        }

        val repository: CloudSyncRepository = resolveDao()
        // Seconds since the epoch.
        val timestamp: Long = System.currentTimeMillis() / 1000
        val attributes: ImageAttributesEntity = MetadataMapper.toAttributes(metadata, false)
        return repository.createImageRecord(
            imageId,
            width,
            height,
            sourcePath,
            timestamp,
            attributes,
            t1024,
            t256
        )

    }

    /**
     * Returns Unit, doing nothing, when no id is given or remembered, or when the file query finds
     * no row.
     */
    suspend fun generateBatchThumbnail(imageId: String?): Any? {
        val id: String = imageId ?: currentFile ?: return Unit
        resolveDao().loadImage(id)
        val source: ImageFileInfo = DbRunner.performSuspending(
            resolveDao().imageDao.db,
            true,
            false,
            ImageFileQuery(id, 18)
        ) as ImageFileInfo? ?: return Unit
        // Only images that have lost their preview are regenerated; images without a local file
        // are left as they are.
        if (source.thumbnailPath != null || source.path == null) {
            return Unit
        }
        // Runs before the native call so the library has been set up with the stored credentials
        // if they exist.
        prepareMipl()
        val path: String = resolveDao().resolveFilePath(source.path)
        // Only a 1024 size is requested, so the first entry is the 1024 thumbnail.
        val batch: jThumbnailBatchBase64 =
            nativeLib.generateThumbnailBatchBase64(intArrayOf(1024), path) ?: return Unit
        if (batch.thumbnails.isEmpty()) {
            return Unit
        }

        return resolveDao().generateThumbnailPath(id, batch.thumbnails.first())
    }

    /**
     * busyState goes false here and is set back to true on every exit, including thrown
     * exceptions, through the finally block.
     */
    suspend fun exportEditsToDir(imageId: String?): Boolean {
        busyState.emit(false)
        val id: String? = imageId ?: currentFile
        if (id == null) {
            busyState.emit(true)
            return false
        }
        try {
            // A fresh UUID folder under the cache directory keeps each export's saved files apart.
            val editId: String = UUID.randomUUID().toString()
            val editDir = File(fileStore.getCacheDir().path, editId)
            editDir.mkdirs()
            val editPath: String = editDir.absolutePath
            val savedFiles = nativeLib.saveEditState(editPath, fileStore.getAssetsDir().path)
            // The true argument here differs from the false used in createThumbnails.
            val thumbnail1024: String? = nativeLib.generateThumbnail(1024, true)
            val thumbnail256: String? = nativeLib.generateThumbnail(256, true)
            if (thumbnail256 == null || thumbnail1024 == null) {
                busyState.emit(true)
                return false
            }
            val description: jCropDescription? = nativeLib.getCropParameters()
            val cropRect: jRect? = description?.cropRect
            // A crop with a zero side counts as no crop: a 0x300 rect gives null, a 400x300 rect
            // gives CropSize(400, 300).
            val cropSize: CropSize? = cropRect?.let { rect ->
                if (rect.width != 0 && rect.height != 0) CropSize(rect.width, rect.height) else null
            }
            resolveDao().uploadImage(id, editId, editDir.path, thumbnail1024, thumbnail256, savedFiles, cropSize)
            return true
        } finally {
            busyState.emit(true)
        }
    }

    @Throws(ImportException::class)
    suspend fun importFiles(list: List<String>, fromCloud: Boolean): ImportResult {
        var result: ImportResult = ImportResult.OK
        val imported: Map<String, jThumbnailBatchBase64> = buildMap {
            for (f in list) {
                // Called again for each file, so each file is tried even if the stored values are
                // missing.
                prepareMipl()
                val base: jThumbnailBatchBase64 = nativeLib.generateThumbnailBatchBase64(
                    intArrayOf(256, 1024),
                    f
                ) ?: continue
                if ((base.metadata == null) || (base.thumbnails.isEmpty())) {
                    val status: jSetupStatus = jSetupStatus.fromInt(base.status)
                    // FILES_NOT_SUPPORTED takes precedence over FAILED: a failed file then an
                    // unsupported one ends as FILES_NOT_SUPPORTED, and the reverse order keeps
                    // FILES_NOT_SUPPORTED too; other statuses leave the result unchanged.
                    result = if (status == jSetupStatus.FILE_NOT_SUPPORTED) {
                        ImportResult.FILES_NOT_SUPPORTED
                    } else if (status == jSetupStatus.FAILED && result != ImportResult.FILES_NOT_SUPPORTED) {
                        ImportResult.FAILED
                    } else {
                        result
                    }
                    // The rejected source file is deleted from disk.
                    File(f).delete()
                } else {
                    put(f, base)
                }

            }
        }

        // buildMap keeps insertion order, so records are created in the order of list.
        for ((f, base) in imported) {
            val metadata: jImageMetadata = base.metadata ?: continue
            val thumbnails: ArrayList<String> = base.thumbnails
            if (thumbnails.isEmpty()) {
                continue
            }

            val width: Int = if (metadata.width == 0) 1 else metadata.width
            val height: Int = if (metadata.height == 0) 1 else metadata.height
            // Sizes were requested as 256 then 1024, so first() is the 256 thumbnail and last()
            // the 1024 one; an empty string throws after earlier files already have records.
            if (thumbnails.first().isEmpty() || thumbnails.last().isEmpty()) {
                throw ImportException("thumbnail256 or thumbnail1024 is null or empty after importing")
            }
            val repository: CloudSyncRepository = resolveDao()
            val id: String = UUID.randomUUID().toString()
            val timestamp: Long = System.currentTimeMillis() / 1000
            repository.createImageRecord(
                id,
                width,
                height,
                f,
                timestamp,
                MetadataMapper.toAttributes(metadata, fromCloud),
                thumbnails.last(),
                thumbnails.first()
            )
        }

        return result
    }

    /**
     * The edit state is built only when stateId has a matching row, from that row plus its
     * resources that still exist.
     */
    suspend fun toImageInfo(image: ImageLightEntity): ImageInfo? {
        val spec: RawSpec? = image.stateId?.let { stateId -> resolveDao().remoteDao.findById(stateId) }
        val editState: EditState? = if (spec == null) {
            null
        } else {
            val resources: List<ResourceEntity> = collectEntries(spec)
            EditStateMapper.toEditState(spec, resources, getFilesDirPath())
        }
        // Edited images show their edited thumbnail
        val thumbnail: String? = if (image.stateId == null) image.thumbnail1024Path else image.thumbnailEdited1024Path
        val thumbnailPath: String? = thumbnail?.let { resolveDao().resolveFilePath(it) }
        val originalPath: String? = image.path?.let { resolveDao().resolveFilePath(it) }
        val favorite: Boolean = image.isRaw == 1
        val hidden: Boolean = image.isHDR == 1
        // ImageStatus.valueOf throws when the stored string names no constant.
        val status: ImageStatus? = image.uploadState?.let { ImageStatus.valueOf(it) }
        return ImageInfo(
            image.id,
            status,
            image.cloudId,
            originalPath,
            image.name,
            image.width,
            image.height,
            editState,
            favorite,
            hidden,
            thumbnailPath
        )
    }

    suspend fun notifyChange(id: String, syncId: String, timestamp: Long, changeKind: ChangeKind) {
        val kind: ChangeKind = changeKind
        // Routing depends on ChangeKind ordinals: ordinal 3 marks the image table with query code
        // 1, 1 the resource table with code 2, 2 the remote table with code 3, and any other
        // ordinal does nothing, so reordering the enum changes which table is written.
        when (kind.ordinal) {
            3 -> {
                DbRunner.performSuspending(resolveDao().imageDao.db, false, true, MarkChangedQuery(1, syncId, id, timestamp))
                return
            }
            1 -> {
                DbRunner.performSuspending(resolveDao().resourceDao.db, false, true, MarkChangedQuery(2, syncId, id, timestamp))
                return
            }
            2 -> {
                DbRunner.performSuspending(resolveDao().remoteDao.db, false, true, MarkChangedQuery(3, syncId, id, timestamp))
                return
            }
            else -> {
                return
            }
        }

    }

    suspend fun updateSetting(pair: Pair<ChangeKind, Long>) {
        val repository: CloudSyncRepository = resolveDao()
        val kind: ChangeKind = pair.first
        // The kind is matched to StoredChangeKind by name and throws if no constant has that name;
        // its key is what the row is saved under.
        val storedKind: StoredChangeKind = StoredChangeKind.valueOf(kind.name)
        val value: Long = pair.second
        val settingsDao = repository.syncStateDao
        val setting = SyncSetting(storedKind.key, value)
        DbRunner.performSuspending(settingsDao.db, false, true, InsertSettingCall(19, settingsDao, setting))
    }

    // Suspends until no export is running
    suspend fun observeState() {
        // busyState never completes, so this returns as soon as the value is true, at once if no
        // export is running.
        busyState.filter { it }.firstOrNull()
    }

}
