/*
 * Pairs an image format with a quality; the MIME type is "image/" followed by the format's
 * subtype.
 */
package unnamed

data class ImageSaverParams(
    val format: ImageFormat,
    val quality: Float
)
{
    fun mimeType(): String = "image/${format.mimeSubtype()}"

    override fun toString(): String = "ImageSaverParamsUIEntity(type=$format, quality=$quality)"
}
