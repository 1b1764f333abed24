package unnamed

/*
 * Rows of the app's Room databases. Column names are those of the SQL in the query lambdas; a
 * property's name is the one the DAO callers read.
 */

/** The exif_* columns of an images row, in the order the details query selects them. */
data class ImageExifEntity(
    val aperture: Float,
    val focalLength: Float,
    val shutterSpeed: Float,
    val ev: Float,
    val isRaw: Int,
    val isHdr: Int,
    val fNumber: Float,
    val exifDate: Long,
    val exifDateIso: String,
    val duration: Float,
    val iso: Float,
    val lensMaker: String,
    val cameraName: String,
    val maxShutter: Float,
    val cameraMaker: String,
    val cameraModel: String,
    val version: Int,
    val lightSource: Int,
    val isFullFilled: Boolean,
    val meteringMode: Int,
    val whiteBalance: Int,
    val bitsPerSample: Int,
    val focalLength35: Float,
    val focusDistance: Float,
    val maxFocalLength: Float,
    val minFocalLength: Float,
    val lensPrettyName: String,
    val whiteBalanceIndex: Int,
) {
    companion object {
        /** An image without readable EXIF data. */
        @JvmField
        val EMPTY = ImageExifEntity(
            0f, 0f, 0f, 0f, 0, 0, 0f, 0L, "", 0f, 0f, "", "", 0f, "", "", 0, 0, false, 0, 0, 0, 0f, 0f, 0f, 0f, "", 0
        )
    }

    /** The EXIF creation date, as the image row's takenAt. */
    val takenAt: Long get() = exifDate

    /** The EXIF creation date as text. */
    val takenAtText: String get() = exifDateIso
}

/** The EXIF data of an image row under the name the cloud repository builds it by. */
typealias ExifInfo = ImageExifEntity

/**
 * The file and date columns of an images row with its EXIF data. createdAt is the import date,
 * takenAt the creation date, updatedAt the modification date.
 */
data class ImageMetadataEntity(
    val fileSize: Long,
    val modificationDate: Long,
    val creationDate: Long,
    val creationDateIso: String,
    val importDate: Long,
    val exif: ImageExifEntity,
) {
    val createdAt: Long get() = importDate
    val takenAt: Long get() = creationDate
    val updatedAt: Long get() = modificationDate
    val takenAtText: String get() = creationDateIso
}

typealias ImageDetails = ImageMetadataEntity

/** The id and edited 1024 px preview of one of the most recently imported edited images. */
data class ImageThumbnail(val id: String, val editedPreviewPath: String?)

/** The light projection of an images row that the list queries select. */
typealias ImageRecord = ImageLightEntity

/**
 * A full images row. Preview paths are the 1024 px thumbnails, thumbnail paths the 256 px ones;
 * the edited ones show the image with its edit state applied.
 */
data class ImageEntity(
    val id: String,
    val name: String,
    val stateId: String?,
    val path: String?,
    val width: Int,
    val height: Int,
    val fileSize: Long,
    val createdAt: Long,
    val takenAt: Long,
    val updatedAt: Long,
    val takenAtText: String,
    val thumbnailPath: String? = null,
    val previewPath: String? = null,
    val editedThumbnailPath: String? = null,
    val editedPreviewPath: String? = null,
    val exif: ImageExifEntity = ImageExifEntity.EMPTY,
    val cloudId: String? = null,
    val uploadState: String? = null,
    val syncedAt: Long = 0L,
    val deletedAt: Long? = null,
)

/** A states row: an edit state stored as a folder holding state.json, with the resources it uses. */
data class StateEntity(
    val id: String,
    val path: String,
    val resourceIds: List<String>,
    val cloudId: String? = null,
    val syncedAt: Long? = null,
    val deletedAt: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
)

typealias RemoteRecord = StateEntity

/** A resources row: a file an edit state refers to by name. */
data class ResourceEntity(
    val id: String,
    val name: String,
    val path: String?,
    val cloudId: String? = null,
    val syncedAt: Long? = null,
    val deletedAt: Long? = null,
)

/** A cloud_sync row: when a table was last synced. */
data class CloudSyncRecord(
    val tableName: String,
    val lastSyncTime: Long,
) {
    val name: String get() = tableName
    val updatedAt: Long get() = lastSyncTime
}

typealias SyncStateEntity = CloudSyncRecord

typealias SyncSetting = CloudSyncRecord

/** A favorite_effects row. */
data class EffectsFavoriteEntity(
    val name: String,
    val type: String,
)

/** A log_reports row: a report kept for a later retry. An id of 0 lets SQLite assign one. */
data class DelayedReport(
    val id: Long,
    val payloadJson: String,
)

typealias LogReportEntity = DelayedReport

/** An analytics_events row: an event kept until it is sent. An id of 0 lets SQLite assign one. */
data class AnalyticsEventEntity(
    val id: Long,
    val payloadJson: String,
    val timestamp: Long,
)

typealias PendingEvent = AnalyticsEventEntity
