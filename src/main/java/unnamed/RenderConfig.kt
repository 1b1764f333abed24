/*
 * An immutable bundle of render settings. Every adjustment defaults to its predefined spec
 * constant, with no LUT items and the default live LUT. copy() can change single settings while
 * the rest keep their values.
 */
package unnamed

data class RenderConfig(
    val exposure: AdjustmentSpec = AdjustmentSpec.EXPOSURE,
    val brightness: AdjustmentSpec = AdjustmentSpec.BRIGHTNESS,
    val contrast: AdjustmentSpec = AdjustmentSpec.CONTRAST,
    val softHighLightCompression: ToggleSpec = ToggleSpec.SOFT_HIGHLIGHT_COMPRESSION,
    val highlights: AdjustmentSpec = AdjustmentSpec.HIGHLIGHTS,
    val shadows: AdjustmentSpec = AdjustmentSpec.SHADOWS,
    val saturation: AdjustmentSpec = AdjustmentSpec.SATURATION,
    val lutItems: Set<LutItem> = emptySet(),
    val liveLut: LiveLutSpec = LiveLutSpec.DEFAULT,
    val colorBandWeight: ColorBandWeightSpec = ColorBandWeightSpec,
)
