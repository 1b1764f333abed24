/*
 * Connects crop editing to the native image library in libProvider. It reads the library's crop
 * into CropParameters, writes parameters back, and renders previews without the crop. Auto camera
 * correction is stored as the lens-correction value AutoCameraTransformCorrectionOn, with 100 for
 * on and 0 for off. isAutoCameraCorrectionOn reads that value back. applyAutoCameraCorrection and
 * applyCropState both write it, and each write is followed by an update-photo event.
 */
package unnamed

import android.graphics.Bitmap
import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jCropDescription
import com.galrotra.luminar.mipl.jSizeF

class CropEditor(
    val libProvider: NativeLibProvider
) {

    suspend fun getCropState(): CropParameters {
        val jCrop = libProvider.getCropParameters() as jCropDescription?
        val autoCorrection = isAutoCameraCorrectionOn()
        // If the library returns no crop description, DEFAULT is returned and the auto correction
        // state read above is dropped.
        return if (jCrop != null) {
            CropParameters(
                rotation = jCrop.rotation,
                cropRect = CropRect(
                    left = jCrop.cropRect.x,
                    top = jCrop.cropRect.y,
                    width = jCrop.cropRect.width,
                    height = jCrop.cropRect.height
                ),
                ratioWidth = jCrop.ratio.width,
                ratioHeight = jCrop.ratio.height,
                flipHorizontal = jCrop.flipH,
                flipVertical = jCrop.flipV,
                autoCorrection = autoCorrection
            )
        } else {
            CropParameters.DEFAULT
        }
    }

    suspend fun getOriginalSize(): ImageSize {
        val size = libProvider.getOriginalImageSize()
        return ImageSize(width = size.width, height = size.height)
    }

    suspend fun generateImage(maxWidth: Int, maxHeight: Int): Bitmap? {
        return libProvider.generateImageWithoutCrop(maxWidth, maxHeight)?.toBitmap()
    }

    suspend fun applyAutoCameraCorrection(maxWidth: Int, maxHeight: Int, enabled: Boolean): Bitmap? {
        // The tool value is set before rendering, so the returned bitmap already includes the
        // correction; the update event is sent after the render.
        val value = if (enabled) 100f else 0f
        libProvider.setToolParameterValue("MIPLLensCorrectionEffect", "AutoCameraTransformCorrectionOn", value)
        val bitmap = libProvider.generateImageWithoutCrop(maxWidth, maxHeight)?.toBitmap()
        libProvider.sendUpdatePhotoEvent()
        return bitmap
    }

    suspend fun applyCropState(params: CropParameters, applyAutoCorrectionSeparately: Boolean) {
        val sourceSize = getOriginalSize()

        // For a 4000x3000 source, a rect at 0,0 sized 4000x3000 counts as full size; any offset or
        // smaller size does not.
        val isFullSizeRect = params.cropRect.x == 0
                && params.cropRect.y == 0
                && params.cropRect.width == sourceSize.width
                && params.cropRect.height == sourceSize.height
        val isNeutralTransform = params.rotation == 0f
                && !params.flipHorizontal
                && !params.flipVertical
        // params are replaced by DEFAULT only when all three hold: the rect is full size, the
        // transform is neutral, and autoCorrection is off.
        val hasCropOrTransformChanges = !(isFullSizeRect && isNeutralTransform && !params.autoCorrection)
        val paramsToApply = if (hasCropOrTransformChanges) {
            params
        } else {
            // A full-size crop without transforms or auto correction is applied as the default crop.
            CropParameters.DEFAULT
        }

        val jCrop = jCropDescription(
            paramsToApply.rotation,
            paramsToApply.cropRect.toJRect(),
            jSizeF(paramsToApply.ratioWidth, paramsToApply.ratioHeight),
            paramsToApply.flipHorizontal,
            paramsToApply.flipVertical
        )
        libProvider.setCropParameters(jCrop)

        // The size event is sent first. Auto correction is written, with its update event, only
        // when the stored state differs from params.autoCorrection.
        if (applyAutoCorrectionSeparately) {
            libProvider.sendUpdatePhotoSizeEvent()
            val currentAutoCorrection = isAutoCameraCorrectionOn()
            if (currentAutoCorrection != params.autoCorrection) {
                val correctionValue = if (params.autoCorrection) 100f else 0f
                libProvider.setToolParameterValue(
                    "MIPLLensCorrectionEffect", "AutoCameraTransformCorrectionOn",
                    correctionValue
                )
                libProvider.sendUpdatePhotoEvent()
            }
        }
    }

    fun isAutoCameraCorrectionOn(): Boolean {
        val effects = libProvider.getEditedParameters(true)
        val effect = effects?.get("MIPLLensCorrectionEffect")
        val value = effect?.firstOrNull { it.name == "AutoCameraTransformCorrectionOn" }?.value
        // A missing map, effect or parameter gives null, which counts as off; only exactly 100
        // counts as on.
        return value == 100f
    }
}
