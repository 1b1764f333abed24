/*
 * Holds the metadata of one image record as an immutable data class, and each property is bound by
 * @JsonName to a JSON key spelled exactly like the property. The nullable properties may be
 * absent: the ISO creation date, both edited thumbnails, the state id and the deletion time. No
 * property has a default value.
 */
package unnamed

/**
 * The class stores dates, sizes and counts as plain numbers and does no conversion or validation.
 */
data class ImageModel(
    @JsonName("fileName") val fileName: String,
    @JsonName("width") val width: Int,
    @JsonName("height") val height: Int,
    @JsonName("fileSize") val fileSize: Long,
    @JsonName("modificationDate") val modificationDate: Long,
    @JsonName("importDate") val importDate: Long,
    @JsonName("creationDate") val creationDate: Long,
    @JsonName("creationDateISO") val creationDateISO: String?,
    @JsonName("rating") val rating: Int,
    @JsonName("favorites") val favorites: Int,
    @JsonName("attributes") val attributes: ImageAttributes,
    @JsonName("thumbnail256") val thumbnail256: String,
    @JsonName("thumbnail1024") val thumbnail1024: String,
    @JsonName("editThumbnail256") val editThumbnail256: String?,
    @JsonName("editThumbnail1024") val editThumbnail1024: String?,
    @JsonName("luminarVersion") val luminarVersion: String,
    @JsonName("platformType") val platformType: Int,
    @JsonName("stateId") val stateId: String?,
    @JsonName("id") val id: String,
    @JsonName("extId") val extId: String,
    @JsonName("updatedAt") val updatedAt: Int,
    @JsonName("deletedAt") val deletedAt: Int?,
)
