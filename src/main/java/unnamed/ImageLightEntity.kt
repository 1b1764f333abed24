/*
 * Immutable record of one image's stored fields, including its paths, sync and deletion times, and
 * thumbnail paths.
 */
package unnamed

data class ImageLightEntity(
    val id: String, val name: String, val stateId: String?,
    val width: Int, val height: Int, val uploadState: String?,
    val path: String?, val isRaw: Int, val isHDR: Int, val cloudId: String?,
    val syncedAt: Long,
    val deletedAt: Long?,
    val thumbnail1024Path: String?,
    val thumbnailEdited1024Path: String?
)
