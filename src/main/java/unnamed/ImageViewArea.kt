/*
 * Pairs an image size with a crop rectangle, and EMPTY sets every value to zero.
 */
package unnamed

data class ImageViewArea(
    val size: ImageSize,
    val rect: CropRect,
) {

    companion object {

        val EMPTY: ImageViewArea = ImageViewArea(
            size = ImageSize(0, 0),
            rect = CropRect(0, 0, 0, 0),
        )
    }
}
