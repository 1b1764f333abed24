/*
 * Places a menu horizontally against an anchor by lining up a chosen point of the menu with a
 * chosen point of the anchor, each taken from its HorizontalBias for the reading direction.
 */
package unnamed

private class HorizontalMenuPositionProvider(val menuAlignment: HorizontalBias, val anchorAlignment: HorizontalBias) : HorizontalPositioner {
    override fun position(anchorBounds: PixelRect, windowSize: Long, menuWidth: Int, layoutDirection: ReadingDirection): Int {
        val anchorAligntoText = anchorAlignment.measure(0, anchorBounds.width, layoutDirection)
        // Negated because the menu must shift back by the distance from its own left edge to its
        // alignment point.
        val menuAlignToText = -menuAlignment.measure(0, menuWidth, layoutDirection)
        val totalOffset = anchorAligntoText + menuAlignToText

        // The result is the menu's left edge in the same coordinates as anchorBounds.
        return anchorBounds.left + totalOffset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalMenuPositionProvider) return false
        return menuAlignment == other.menuAlignment && anchorAlignment == other.anchorAlignment
    }

    override fun hashCode(): Int {
        // Hashes only the bias values while equals compares the whole alignments, so equal
        // providers still get equal hashes.
        return menuAlignment.bias.hashCode() * 31 + anchorAlignment.bias.hashCode()
    }

    override fun toString(): String {
        return "Horizontal(menuAlignment=$menuAlignment, anchorAlignment=$anchorAlignment)"
    }
}
