package unnamed

import com.google.gson.JsonElement

/*
 * The bodies that the storage API (SyncApi) sends and receives besides the server's image, state
 * and resource models: what an upload asks for, what the server answers, and its lists. JSON keys
 * are the property names.
 */

/** An edit state's data (and its crop) as the server keeps it: the JSON of the state file. */
typealias StateInfo = JsonElement

/** A list answer of the storage API: its items under "data". */
class DataList<T>(
    @JsonName("data") val data: List<T>?,
) {
    /** The items; none when the answer had no list. */
    val items: List<T> get() = data.orEmpty()
}

/**
 * The server's answer to a new image, state or resource: the cloud id it gave the item, the
 * address to PUT the item's file to (none for a state, which has no file), and the item's
 * revision (its update time on the server, in seconds).
 */
class PresignResponse(
    @JsonName("id") val cloudId: String,
    @JsonName("url") val url: String?,
    @JsonName("updatedAt") val revision: Long,
)

/** The server's answer to an update: its status and the item's new revision (update time, in seconds). */
class StatusResponse(
    @JsonName("status") val status: String?,
    @JsonName("updatedAt") val revision: Long,
)

/** A new image: its record as the server keeps it (see ImageModel), less the ids the server gives. */
class ImagePresignRequest(
    @JsonName("extId") val extId: String,
    @JsonName("fileName") val fileName: String,
    @JsonName("width") val width: Int,
    @JsonName("height") val height: Int,
    @JsonName("fileSize") val fileSize: Long,
    @JsonName("modificationDate") val modificationDate: Long,
    @JsonName("importDate") val importDate: Long,
    @JsonName("creationDate") val creationDate: Long,
    @JsonName("creationDateISO") val creationDateISO: String?,
    @JsonName("attributes") val attributes: ImageAttributes,
    @JsonName("thumbnail256") val thumbnail256: String?,
    @JsonName("thumbnail1024") val thumbnail1024: String?,
    @JsonName("editThumbnail256") val editThumbnail256: String?,
    @JsonName("editThumbnail1024") val editThumbnail1024: String?,
    @JsonName("luminarVersion") val luminarVersion: String,
    @JsonName("platformType") val platformType: Int,
    @JsonName("stateId") val stateId: String?,
)

/** A change to an uploaded image's record: its edit state and edited thumbnails, or its deletion. */
class ImageUpdate(
    @JsonName("stateId") val stateId: String?,
    @JsonName("modificationDate") val modificationDate: Long,
    @JsonName("editThumbnail256") val editThumbnail256: String?,
    @JsonName("editThumbnail1024") val editThumbnail1024: String?,
    @JsonName("deletedAt") val deletedAt: Long?,
)

/** A change to an uploaded state: its deletion. */
class StateUpdateBody(
    @JsonName("deletedAt") val deletedAt: Long?,
)

/** A change to an uploaded resource: its deletion. */
class ResourceUpdate(
    @JsonName("deletedAt") val deletedAt: Long?,
)

/** A new resource file: its local id and its file name. */
class ResourcePresignRequest(
    @JsonName("extId") val extId: String,
    @JsonName("fileName") val fileName: String,
)
