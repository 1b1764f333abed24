package unnamed

/**
 * A crop ratio the crop screen offers: [width] by [height], the longer side 1. Two of them fix no
 * ratio of their own: both sides 0 keeps the photo's own proportion, and both sides negative leaves
 * the ratio free (unlocked). [id] names the ratio in the screen's menu and in its analytics.
 */
data class AspectOption(
    @JvmField val id: String,
    @JvmField val width: Float,
    @JvmField val height: Float,
) {
    companion object {
        /** The photo's own proportion, locked. */
        @JvmField
        val ORIGINAL = AspectOption("Original", 0f, 0f)

        /** No ratio: the crop's sides move freely. */
        @JvmField
        val FREE = AspectOption("Free", -1f, -1f)

        /** The ratios in the menu's order; the first is the one a reset of the crop returns to. */
        @JvmField
        val ALL: List<AspectOption> = listOf(ORIGINAL, FREE)
    }
}

/** A crop ratio, as the ratio menu's action names it. */
typealias AspectRatioOption = AspectOption

/** A crop ratio, as the ratio menu names it. */
typealias CropRatio = AspectOption
