/*
 * Pairs an image id with its thumbnail path, which may be absent.
 */
package unnamed

data class ImageIdWithThumbnailEntity(
    @JvmField val id: String,
    @JvmField val thumbnailPath: String?
)
