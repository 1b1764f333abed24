package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection

/**
 * One measured item of a lazy list (ItemListBuilder.createItem): its index and lane, the
 * placeables of its entries, its packed offset, key, and how it is laid out.
 */
class ItemListResult(
    @JvmField val index: Int,
    @JvmField val lane: Int,
    @JvmField val placeables: List<*>,
    @JvmField val offset: Long,
    @JvmField val key: Any,
    @JvmField val orientation: Orientation,
    @JvmField val horizontalAlign: HorizontalAlign?,
    @JvmField val verticalAlign: VerticalAlign?,
    @JvmField val layoutDirection: LayoutDirection,
)
