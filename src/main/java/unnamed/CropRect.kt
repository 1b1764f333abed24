package unnamed

/**
 * An integer crop rectangle in image pixels: the top-left corner and the size. Java code reads the
 * fields directly; x and y are the Kotlin callers' names for left and top.
 */
data class CropRect(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
) {
    val x: Int get() = left

    val y: Int get() = top

    companion object {
        /**
         * The copy with a defaults mask that Java callers use: a set bit n keeps field n of [rect]
         * (in the order left, top, width, height) and the value passed for it is ignored.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyKeeping(rect: CropRect, left: Int, top: Int, width: Int, height: Int, mask: Int): CropRect =
            CropRect(
                if (mask and 1 != 0) rect.left else left,
                if (mask and 2 != 0) rect.top else top,
                if (mask and 4 != 0) rect.width else width,
                if (mask and 8 != 0) rect.height else height,
            )
    }
}
