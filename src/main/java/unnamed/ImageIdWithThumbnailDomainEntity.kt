/*
 * Pairs an image id with its thumbnail, both held as strings.
 */
package unnamed

data class ImageIdWithThumbnailDomainEntity(
    val id: String,
    val thumbnail: String
)
