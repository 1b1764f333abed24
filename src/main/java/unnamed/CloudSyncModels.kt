package unnamed

import java.io.IOException
import retrofit2.HttpException

/*
 * The gallery's items as the cloud sync and the upload worker handle them: an image with its edit
 * state and the state's resource files, the server's items as the local database takes them, and
 * the failures of the storage API.
 */

/** The kind of a synced row: an image, a resource or an edit state (the sync time kinds). */
typealias CloudItemType = ChangeKind

/** An image's upload_state column, under the names its readers give it. */
typealias ImageStatus = UploadState

typealias UploadErrorType = UploadState

/** An edit state with its folder and the resources it uses, resolved against the files directory. */
typealias EditState = StateDomainEntity

typealias PendingState = StateDomainEntity

/** A states row, as the path resolver reads it. */
typealias RawSpec = StateEntity

/** A resource file of an edit state, resolved against the files directory. */
typealias PendingResource = ResolvedFile

/** An image that waits for upload, with its edit state. */
typealias PendingImage = ImageInfo

/** An image's whole record with its resolved file paths. */
typealias FullImageInfo = FullImageInfoDomainEntity

/** The EXIF data of an image as the repositories map it. */
typealias ImageAttributesEntity = ImageExifEntity

/** The original and 1024 px preview paths of an images row. */
typealias ImageFileInfo = ImageOriginalPathsEntity

/** A non-2xx answer of the storage API. */
typealias ApiHttpException = HttpException

/** The HTTP status code of a failed call. */
val HttpException.code: Int get() = code()

/**
 * A resource file of an edit state: its local id, its file name, its absolute path (null while
 * the file is not on this device) and its cloud id (null until uploaded).
 */
class ResolvedFile(
    @JvmField val id: String,
    @JvmField val fileName: String,
    @JvmField val localPath: String?,
    @JvmField val cloudId: String?,
)

/**
 * An image of the gallery as the sync sees it: its upload state, its cloud id (null until
 * uploaded), the absolute path of its original, its file name and size, its edit state, whether
 * it is a raw or an HDR image, and the absolute path of the thumbnail it shows (the edited one
 * when it has an edit state).
 */
data class ImageInfo(
    val id: String,
    val uploadState: UploadState?,
    val cloudId: String?,
    val localPath: String?,
    val fileName: String,
    val width: Int,
    val height: Int,
    val editState: EditState?,
    val isRaw: Boolean,
    val isHdr: Boolean,
    val thumbnailPath: String?,
)

/** One image to upload: the image, its edit state and the state's resource files. */
class UploadItem(
    val image: PendingImage,
    val state: PendingState?,
    val resources: List<PendingResource>,
)

/** The size of an edit state's crop rectangle: the image size that the repository stores. */
typealias CropSize = ImageSize

/** How an import went: every file read, some files of a kind the engine does not read, or a failure. */
enum class ImportResult {
    OK,
    FILES_NOT_SUPPORTED,
    FAILED,
}

/** A failure of the storage API. */
open class CloudApiException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** The server refused a request (a 4xx answer other than 401 and 404). */
class CloudRequestException(message: String?, cause: Throwable? = null) : CloudApiException(message, cause)

/** The server failed to answer a request (a 5xx answer). */
class ServerResponseException(message: String?, cause: Throwable? = null) : CloudApiException(message, cause)

/** The server gave no cloud id for an edit state. */
class CloudStateException(message: String) : CloudApiException(message)

/** The server no longer knows the item [itemId] (a 404 answer). */
class ItemNotFoundException(val itemId: String) : CloudApiException("Item $itemId was not found on the server")

/** A file upload to a presigned address failed. */
class UploadHttpException(message: String) : IOException(message)

/** An original could not be downloaded. */
class SourceUnavailableException : IOException("The source file is not available")

/** The server refused the user's credentials. */
class AuthorizationException(message: String) : IOException(message)

/** The engine gave no or unusable metadata for an image; [code] tells the step that failed. */
class MetadataException(message: String, val code: Int) : Exception(message)

/** The engine made no thumbnail for an image. */
class ThumbnailException(message: String) : Exception(message)

/** An imported file could not be added to the gallery. */
class ImportException(message: String) : Exception(message)

/** The EXIF data that the engine reads from an image, as the images row keeps it. */
object MetadataMapper {
    /** [isHdr] marks an image that an HDR merge made. */
    @JvmStatic
    fun toAttributes(metadata: com.galrotra.luminar.mipl.jImageMetadata, isHdr: Boolean): ImageAttributesEntity =
        ImageExifEntity(
            metadata.aperture,
            metadata.focalLength,
            metadata.shutterSpeed,
            metadata.ev,
            metadata.isRaw,
            if (isHdr) 1 else 0,
            metadata.fNumber,
            metadata.date,
            metadata.creationTimeIso.orEmpty(),
            metadata.duration.toFloat(),
            metadata.iso,
            metadata.lensMaker.orEmpty(),
            metadata.cameraName.orEmpty(),
            metadata.maxShutter,
            metadata.cameraMaker.orEmpty(),
            metadata.cameraModel.orEmpty(),
            metadata.version,
            metadata.lightSource,
            metadata.isFullFilled,
            metadata.meteringMode,
            metadata.whiteBalance,
            metadata.bitsPerSample,
            metadata.focalLength35,
            metadata.focusDistance,
            metadata.maxFocalLength,
            metadata.minFocalLength,
            metadata.lensPrettyName.orEmpty(),
            metadata.whiteBalanceIndex,
        )
}

/*
 * The server's images, resources and states as the local database takes them: the server's id is
 * the row's cloud id and its extId the row's own id; times are in seconds.
 */

/** A server image as the local images table takes it. */
data class TransferItem(
    val id: String,
    val cloudId: String,
    val name: String,
    val width: Int,
    val height: Int,
    val fileSize: Long,
    val createdAt: Long,
    val takenAt: Long,
    val updatedAt: Long,
    val takenAtText: String?,
    val exif: ExifInfo,
    val stateCloudId: String?,
    val syncedAt: Long,
    val deletedAt: Long?,
)

/** A server resource as the local resources table takes it. */
data class ResourceItem(
    val id: String,
    val cloudId: String,
    val name: String,
    val syncedAt: Long,
    val deletedAt: Int?,
)

/** A server edit state as the local states table takes it: [state] is the JSON of its state file. */
data class RemoteStateItem(
    val id: String?,
    val cloudId: String,
    val resourceCloudIds: List<String>,
    val state: String,
    val syncedAt: Long,
    val deletedAt: Long?,
)

/** The server's image attributes as the images row keeps its EXIF data. */
fun ImageAttributes.toExifInfo(): ExifInfo = ImageExifEntity(
    aperture, focalLength, shutterSpeed, exposureValue, raw, hdr, fNumber, date.toLong(), dateIso.orEmpty(),
    duration, isoSpeed, lensMaker.orEmpty(), cameraName.orEmpty(), maxShutter, cameraMaker.orEmpty(),
    cameraModel.orEmpty(), version, lightSource, fullFilled != 0, meteringMode, whiteBalance, bitsPerSample,
    focalLength35, focusDistance, maxFocalLength, minFocalLength, lensPrettyName.orEmpty(), whiteBalanceIndex,
)

/** An images row's EXIF data as the server keeps it. */
fun ExifInfo.toImageAttributes(): ImageAttributes = ImageAttributes(
    ev, exifDate.toInt(), exifDateIso, isRaw, isHdr, fNumber, version, aperture, duration, iso, lensMaker,
    cameraName, maxShutter, cameraModel, cameraMaker, focalLength, lightSource, if (isFullFilled) 1 else 0,
    meteringMode, shutterSpeed, whiteBalance, bitsPerSample, focalLength35, focusDistance, lensPrettyName,
    maxFocalLength, minFocalLength, whiteBalanceIndex,
)

fun List<ImageModel>.toImageEntities(): ArrayList<TransferItem> = mapTo(ArrayList()) { image ->
    TransferItem(
        id = image.extId,
        cloudId = image.id,
        name = image.fileName,
        width = image.width,
        height = image.height,
        fileSize = image.fileSize,
        createdAt = image.importDate,
        takenAt = image.creationDate,
        updatedAt = image.modificationDate,
        takenAtText = image.creationDateISO,
        exif = image.attributes.toExifInfo(),
        stateCloudId = image.stateId,
        syncedAt = image.updatedAt.toLong(),
        deletedAt = image.deletedAt?.toLong(),
    )
}

fun List<ResourceModel>.toDisplayItems(): ArrayList<ResourceItem> = mapTo(ArrayList()) { resource ->
    ResourceItem(resource.extId, resource.id, resource.fileName, resource.updatedAt.toLong(), resource.deletedAt)
}

fun List<StateModel>.mapToRecords(): ArrayList<RemoteStateItem> = mapTo(ArrayList()) { state ->
    RemoteStateItem(state.extId, state.id, state.resourceIds, state.stateInfo.toString(), state.updatedAt, state.deletedAt)
}
