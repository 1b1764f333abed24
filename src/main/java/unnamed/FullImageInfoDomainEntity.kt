/*
 * Holds one image's file metadata, timestamps, attributes, thumbnail paths and identifiers as a
 * data class, so equality, hashing and copy cover every field.
 */
package unnamed

data class FullImageInfoDomainEntity(
    val fileName: String,
    val filePath: String?,
    val width: Int,
    val height: Int,
    val fileSize: Long,
    val modificationDate: Long,
    val importDate: Long,
    val creationDate: Long,
    val attributes: ImageAttributes,
    val creationDateISO: String?,
    val thumbnail256: String?,
    val thumbnail1024: String?,
    val editThumbnail256: String?,
    val editThumbnail1024: String?,
    val stateId: String?,
    val id: String,
    val cloudId: String,
    val updatedAt: Int,
    val deletedAt: Int?,
)
