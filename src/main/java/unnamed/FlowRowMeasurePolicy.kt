/*
 * Measures a layout whose input holds two lists: a row of items placed side by side and trailing
 * content sized against one of those items. It takes the largest b(Int.MAX_VALUE) result as a
 * shared size and measures every item with constraints built from it. It then derives each item's
 * x offset, width and height with minimums, publishes those LayoutItems to rowState, and passes
 * the measured placeables and offsets to IndicatorLayoutAction for placement.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.max

class FlowRowMeasurePolicy(
    val horizontalSpacing: Float,
    val verticalSpacing: Float,
    val rowState: RowState,
    val maxLines: Int,
    val overflowPolicy: OverflowPolicy
) : MeasurePolicy {

    override fun measure(
        measureScope: PagedFlowSource,
        list: List<*>,
        incomingConstraints: Long
    ): SizedLayer? {
        // The list must be an ArrayList with the item measurables at index 0 and the trailing ones
        // at index 1; any other shape throws a cast or index exception.
        val groups = list as ArrayList<*>
        val measurables = groups.get(0) as List<*>
        val trailing = groups.get(1) as List<*>
        val spacingPx = measureScope.toPx(horizontalSpacing)
        val itemCount = measurables.size
        var size = 0

        for (i in measurables.indices) {
            val measurable = measurables.get(i) as Measurable
            size = max(size, measurable.b(Int.MAX_VALUE))
        }

        // Starts at twice the horizontal spacing in px and then adds each item's width, so a
        // spacing of 8px and widths of 40px and 60px give 116.
        var totalRows = spacingPx * 2
        val constraints = GridMeasureInput.toConstraints(incomingConstraints, measureScope.toPx(verticalSpacing), 0, size, size, 2)
        // Running x offset in dp, starting at horizontalSpacing; each item begins where the
        // previous one ends.
        var floatRef = Ref.FloatRef().apply { element = horizontalSpacing }

        val placeables = ArrayList<Placeable>(measurables.size)
        for (i in measurables.indices) {
            placeables.add((measurables.get(i) as Measurable).measure(constraints))
        }

        // A growable array that expands by half when full, so a capacity of 16 becomes 24.
        var placeableHeights = IntArray(16)
        var heightCount = 0
        for (i in measurables.indices) {
            val height = (measurables.get(i) as Measurable).o(Int.MAX_VALUE)
            heightCount++
            if (placeableHeights.size < heightCount) {
                placeableHeights = placeableHeights.copyOf(max(heightCount, placeableHeights.size * 3 / 2))
            }
            placeableHeights[heightCount - 1] = height
        }

        val layoutItems = ArrayList<LayoutItem>(itemCount)
        for (i in 0 until itemCount) {
            val widthDp = Dp(verticalSpacing)
            val placeableWidthDp = Dp(measureScope.toDp(placeables[i].width))
            // Every item is at least verticalSpacing dp wide.
            val maxWidth = MaxUtils.maxOf(widthDp, placeableWidthDp).value
            totalRows += measureScope.toPx(maxWidth)

            if (i < 0 || i >= heightCount) {
                Logger.reportIndexError("Index must be between 0 and size")
                return null
            }

            // Subtracts twice defaultCornerRadius and clamps the result to at least 24dp, so 40dp
            // with a radius of 4 gives 32, and 20dp gives 24.
            val heightDp = Dp(measureScope.toDp(placeableHeights[i]) - defaultCornerRadius * 2.0f)
            val minHeight = Dp(24.0f)
            val maxHeight = MaxUtils.maxOf(heightDp, minHeight).value

            val currentX = floatRef.element
            val layoutItem = LayoutItem(currentX, maxWidth, maxHeight)
            floatRef.element = currentX + maxWidth
            layoutItems.add(layoutItem)
        }

        rowState.state.setValue(layoutItems)

        // Measure trailing content
        val trailingPlaceables = ArrayList<Placeable>(trailing.size)
        for (i in trailing.indices) {
            val measurable = trailing.get(i) as Measurable
            // The width limit is the crossSize of layoutItems[maxLines], so that index must exist
            // among the measured items.
            val maxWidth = measureScope.toPx(layoutItems[maxLines].crossSize)
            if (maxWidth < 0 || size < 0) {
                Preconditions.fail("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
            }
            val constraints = Constraints.h(0, maxWidth, 0, size)
            trailingPlaceables.add(measurable.measure(constraints))
        }

        return PagedFlowSource.createPagedFlowDefault(measureScope, totalRows, size, IndicatorLayoutAction(floatRef, horizontalSpacing, placeables, trailingPlaceables, overflowPolicy, measureScope, spacingPx, layoutItems, maxLines, size))
    }
}
