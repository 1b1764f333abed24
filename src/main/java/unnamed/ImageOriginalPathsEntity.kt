/*
 * Pairs an image's full-size path with its thumbnail path; either may be null.
 */
package unnamed

data class ImageOriginalPathsEntity(
    val path: String?,
    val thumbnailPath: String?
)
