package unnamed

/** The divider line between list items: its vertical padding and its height, in dp. */
object Spacings {
    @JvmField val DIVIDER_PADDING: Float = 8.0f

    @JvmField val DIVIDER_HEIGHT: Float = 1.0f
}
