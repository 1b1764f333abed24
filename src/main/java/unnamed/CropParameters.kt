package unnamed

data class CropParameters(
    val rotation: Float,
    @JvmField val cropRect: CropRect,
    val ratioWidth: Float,
    val ratioHeight: Float,
    @JvmField val flipHorizontal: Boolean,
    @JvmField val flipVertical: Boolean,
    @JvmField val autoCorrection: Boolean
) {
    companion object {
        /**
         * Neutral values: no rotation or flips, an empty rect and a 0:0 ratio.
         */
        val DEFAULT = CropParameters(
            rotation = 0f,
            cropRect = CropRect(0, 0, 0, 0),
            ratioWidth = 0f,
            ratioHeight = 0f,
            flipHorizontal = false,
            flipVertical = false,
            autoCorrection = false
        )
    }
}
