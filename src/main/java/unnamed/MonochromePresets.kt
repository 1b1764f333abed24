package unnamed

/**
 * A monochrome preset: the black-and-white mixer's colour filter it darkens, and its intensity on
 * the tool's slider (0 for no filter, 1 for a filter).
 */
data class MonochromePreset(
    val color: ColorFilter,
    val intensity: Float,
) {
    companion object {
        /** The slider intensity of [preset]. */
        @JvmStatic
        fun intensityOf(preset: MonochromePreset): Float = preset.intensity
    }
}

/** The monochrome presets: one a colour filter, in the filters' order, so a filter's code is its index. */
object MonochromePresets {
    @JvmField
    val ALL: List<MonochromePreset> =
        ColorFilter.all.map { MonochromePreset(it, if (it == ColorFilter.None) 0f else 1f) }

    val presets: List<MonochromePreset> get() = ALL
}

/** The preset of a photo without monochrome: no colour filter. */
object MonochromeDefaults {
    @JvmField
    val preset: MonochromePreset = MonochromePresets.ALL[ColorFilter.None.code]
}
