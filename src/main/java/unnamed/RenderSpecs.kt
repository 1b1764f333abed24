package unnamed

/** A tone adjustment that a render preset sets: the engine parameter ([key]) and the decimals its value shows with. */
enum class AdjustmentSpec(@JvmField val key: String, @JvmField val decimals: Int) {
    EXPOSURE("Exposure", 0),
    BRIGHTNESS("Brightness", 0),
    CONTRAST("Contrast", 0),
    HIGHLIGHTS("Highlights", 0),
    SHADOWS("Shadows", 0),
    SATURATION("Saturation", 0),
}

/** A switch that a render preset sets. */
enum class ToggleSpec {
    SOFT_HIGHLIGHT_COMPRESSION,
}

/** A LUT that a render applies: its file and amount. */
data class LutItem(val path: String, val amount: Float)

/** The live LUT a render shows; DEFAULT is none. */
enum class LiveLutSpec {
    DEFAULT,
}

/** The colour bands' weights of a render: the engine's own. */
object ColorBandWeightSpec
