package unnamed

/**
 * The sizes of a project item's icon (ScreenContentLambda's project icon): the icon, its padding
 * from the top and the box it sits in; the sizes are DpSizes packed in a long (width high, height
 * low), as DpSizes reads them.
 */
object Spacing {
    @JvmField val iconSize: Long = DpSizes.pack(24.0f, 24.0f)

    @JvmField val iconTopPadding: Float = 8.0f

    @JvmField val iconBoxSize: Long = DpSizes.pack(40.0f, 40.0f)
}
