package unnamed;

import androidx.compose.ui.unit.IntRect;

/**
 * Where a popup goes: from the window size and the popup's size (both packed IntSizes), the
 * anchor's bounds and the layout direction, the popup's packed IntOffset.
 */
public interface PositionCalculator {
    long calculatePosition(long windowSize, long popupContentSize, IntRect anchorBounds, ImageMetadata layoutDirection);
}
