package unnamed

/** The monochrome swatches (monochromeColors: one a colour filter, None left out), as the colour slider reads them. */
object MonochromeColors {
    val all: List<MonochromeColor>
        get() = monochromeColors
}

/** The colour channel a swatch darkens (its colour filter), as the colour slider reads it. */
val MonochromePreset.channel: ColorFilter
    get() = color

/** The name of [channel] (its string resource). */
fun MonochromeViewModel.Companion.channelNameRes(channel: ColorFilter): Int = MonochromeViewModel.labelRes(channel)

/** The colour slider picked [item]: it is applied as it is (full intensity), with no toggling back to None. */
fun MonochromeViewModel.selectColor(item: MonochromeColor) = setPreset(item)
