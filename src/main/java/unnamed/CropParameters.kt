/*
 * Holds one immutable set of crop settings, with an empty default and a bit-mask copy helper for
 * callers that pass every field.
 */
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
    /**
     * Example for copyWith: mask 3 sets bits 1 and 2, so the result keeps state's rotation and
     * cropRect and takes the other five arguments. cropRect may be null only when bit 2 is set;
     * otherwise the !! throws NullPointerException.
     */
    companion object {
        /** copy() as the lowered callers write it: each bit of [mask] keeps the matching field of [state]. */
        @JvmStatic
        fun copyWith(
            state: CropParameters, rotation: Float, cropRect: CropRect?, ratioWidth: Float, ratioHeight: Float,
            flipHorizontal: Boolean, flipVertical: Boolean, autoCorrection: Boolean, mask: Int,
        ): CropParameters = CropParameters(
            if (mask and 1 != 0) state.rotation else rotation,
            if (mask and 2 != 0) state.cropRect else cropRect!!,
            if (mask and 4 != 0) state.ratioWidth else ratioWidth,
            if (mask and 8 != 0) state.ratioHeight else ratioHeight,
            if (mask and 16 != 0) state.flipHorizontal else flipHorizontal,
            if (mask and 32 != 0) state.flipVertical else flipVertical,
            if (mask and 64 != 0) state.autoCorrection else autoCorrection,
        )

        /**
         * The crop rect is all zero, both ratios are zero, and the three flags are off.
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
