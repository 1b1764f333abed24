package unnamed

import com.galrotra.luminar.mipl.jRenderResult

/**
 * The editor's renderer of the photo through the native pipeline (NativeImageRenderer): the crop
 * and size of the original, the backing image, previews, the full image and the export.
 */
interface ImageRenderer {
    /** The crop the pipeline holds, or null when it holds none. */
    suspend fun fetchCropParameters(): RenderCropParameters?

    /** The size of the original image. */
    suspend fun fetchOriginalImageSize(): ImageSize

    /** The backing image; unless [forceRendering], only once a preview has been rendered. */
    suspend fun renderBackingImage(forceRendering: Boolean): RenderedImage?

    /** A preview of the current edits, or null when no request is pending. */
    suspend fun renderPreview(): RenderedImage?

    /** The image for export, with the pipeline's performance log. */
    suspend fun exportImage(): ExportResult

    /** The full image of the current edits. */
    suspend fun renderImage(): RenderedImage?
}

/** The pipeline's crop: the cropped size (null for an empty crop rect) and the flips. */
data class RenderCropParameters(
    @JvmField val size: ImageSize?,
    @JvmField val flipHorizontal: Boolean,
    @JvmField val flipVertical: Boolean,
)

/** An exported image (null when the pipeline gave none) and the pipeline's performance log. */
data class ExportResult(@JvmField val image: RenderedImage?, @JvmField val performanceLog: String?)

/** The bitmap of a native render result. */
fun Logger3.toRenderedImage(result: jRenderResult): RenderedImage = result.toBitmap()
