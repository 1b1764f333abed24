package unnamed

/** An anchor's bounds in window pixels (Compose's IntRect). */
typealias PixelRect = androidx.compose.ui.unit.IntRect

/** The layout direction, as the app's ImageMetadata (Ltr or Rtl) names it. */
typealias ReadingDirection = ImageMetadata

/**
 * Where a menu's left edge goes across the window: from the anchor's bounds, the window's packed
 * size, the menu's width and the layout direction (HorizontalMenuPositionProvider).
 */
interface HorizontalPositioner {
    fun position(anchorBounds: PixelRect, windowSize: Long, menuWidth: Int, layoutDirection: ReadingDirection): Int
}
