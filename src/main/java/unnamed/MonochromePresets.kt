package unnamed

/**
 * A monochrome preset: the black-and-white mixer's colour filter it darkens, and its intensity: its
 * place among the filters (its code), which the history step reads back.
 */
data class MonochromePreset(
    val color: ColorFilter,
    val intensity: Float,
) {
    companion object {
        /** The slider intensity of [preset]: its place on the 0..100 colour slider. */
        @JvmStatic
        fun intensityOf(preset: MonochromePreset): Float = preset.intensity * 100f / ColorFilter.channelCount
    }
}

/** The monochrome presets: one a colour filter, in the filters' order, so a filter's code is its index. */
object MonochromePresets {
    @JvmField
    val ALL: List<MonochromePreset> =
        ColorFilter.all.map { MonochromePreset(it, it.code.toFloat()) }

    val presets: List<MonochromePreset> get() = ALL
}

/** The preset of a photo without monochrome: no colour filter. */
object MonochromeDefaults {
    @JvmField
    val preset: MonochromePreset = MonochromePresets.ALL[ColorFilter.None.code]
}
