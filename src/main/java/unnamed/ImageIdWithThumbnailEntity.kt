/*
 * Pairs an image id with its thumbnail path, which may be absent.
 */
package unnamed

data class ImageIdWithThumbnailEntity(
    val id: String,
    val thumbnailPath: String?
)
