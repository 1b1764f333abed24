package unnamed

/**
 * [settings] copied with the given values, as a lowered copy call passes them: a set bit of
 * [mask] keeps that value of [settings] (1 rotation, 2 the rect, 4 the ratio's width, 8 its
 * height, 16 the horizontal flip, 32 the vertical flip, 64 the automatic correction).
 */
fun CropParameters.Companion.copyWith(
    settings: CropParameters,
    rotation: Float,
    cropRect: CropRect?,
    ratioWidth: Float,
    ratioHeight: Float,
    flipHorizontal: Boolean,
    flipVertical: Boolean,
    autoCorrection: Boolean,
    mask: Int,
): CropParameters = CropParameters(
    if (mask and 1 != 0) settings.rotation else rotation,
    if (mask and 2 != 0 || cropRect == null) settings.cropRect else cropRect,
    if (mask and 4 != 0) settings.ratioWidth else ratioWidth,
    if (mask and 8 != 0) settings.ratioHeight else ratioHeight,
    if (mask and 16 != 0) settings.flipHorizontal else flipHorizontal,
    if (mask and 32 != 0) settings.flipVertical else flipVertical,
    if (mask and 64 != 0) settings.autoCorrection else autoCorrection,
)
