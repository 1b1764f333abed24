package unnamed

/**
 * The sizes (dp) of a menu item row: its least width and height, its start and end padding and
 * the space between its leading content and its text. Guess: no file sets them; material3's
 * dropdown menu item sizes (at least 112 wide and 48 high, 12 padding and spacing).
 */
object LayoutDimens {
    /** The least width of the row. */
    @JvmField val horizontalPadding: Float = 112.0F
    /** The least height of the row. */
    @JvmField val verticalPadding: Float = 48.0F
    @JvmField val startPadding: Float = 12.0F
    @JvmField val endPadding: Float = 12.0F
    /** The space between the row's leading content and its text. */
    @JvmField val spacing: Float = 12.0F
}
