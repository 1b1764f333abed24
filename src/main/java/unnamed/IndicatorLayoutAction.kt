/*
 * Runs as a layout placement block. Tabs are laid in a row from startOffset, and indicators sit
 * along the bottom edge. zz7 keeps the last selected index, so scrolling starts only when the
 * selection changes.
 */
package unnamed

import kotlin.jvm.internal.Ref

/** Places the tabs and the selected-tab indicators and, when the selected tab changes,
 *  scrolls the row so that the selected tab is centred where possible. */
class IndicatorLayoutAction(
    val offset: Ref.FloatRef,
    val startOffset: Float,
    val tabPlaceables: ArrayList<xy6>,
    val indicatorPlaceables: ArrayList<xy6>,
    val tabData: zz7,
    val density: qo5,
    val edgePadding: Int,
    val tabPositions: ArrayList<c79>,
    val selectedIndex: Int,
    val layoutHeight: Int,
) : (wy6) -> Unit {

    override fun invoke(scope: wy6) {
        // offset is a shared Ref that the loop changes, so it restarts at startOffset on each
        // pass.
        offset.element = startOffset
        val placeables: ArrayList<xy6> = this.tabPlaceables
        val placeableCount = placeables.size
        for (i in 0 until placeableCount) {
            ItemPlacements.placeRelative(scope, placeables[i], scope.F0(offset.element), 0)
            // The running offset grows by each tab's raw width b and is converted by scope.F0 only
            // at placement.
            offset.element += tabPositions[i].b
        }
        val indicators: ArrayList<xy6> = this.indicatorPlaceables
        val indicatorCount = indicators.size
        for (i in 0 until indicatorCount) {
            val indicator: xy6 = indicators[i]
            // Half the gap between the selected tab's converted width and the indicator's width,
            // floored at 0. For example, 100 and 40 give 30.
            val x = maxOf(0, (scope.F0(tabPositions[selectedIndex].b) - indicator.width) / 2)
            ItemPlacements.placeRelative(scope, indicator, x, layoutHeight - indicator.height)
        }
        val data: zz7 = this.tabData
        val scrollState: kz7 = data.a
        val selected = this.selectedIndex
        val previousSelected: Int? = data.d
        // Storing the index in data.d means later layout passes with the same selection skip the
        // scroll.
        if (previousSelected == null || previousSelected != selected) {
            data.d = selected
            val selectedPosition: c79? = tabPositions.getOrNull(selected)
            if (selectedPosition != null) {
                val lastPosition: c79 = tabPositions.last()
                val right = lastPosition.a + lastPosition.b
                val totalWidth = density.F0(right) + edgePadding
                val visibleWidth = totalWidth - scrollState.viewportSize
                // Example: a totalWidth of 420 and a viewportSize of 200 give a visibleWidth of
                // 220. A tab at 150 with width 60 then gives 150 - (110 - 30) = 70, and the clamp
                // to 0..200 leaves it at 70.
                val centeredOffset =
                    density.F0(selectedPosition.a) - (visibleWidth / 2 - density.F0(selectedPosition.b) / 2)
                val availableSpace = totalWidth - visibleWidth
                val target = RangeUtils.coerceInInt(
                    centeredOffset,
                    0,
                    if (availableSpace < 0) 0 else availableSpace
                )
                // No job is launched when the scroll value already equals the target.
                if (scrollState.value != target) {
                    kj.H(data.b, null, null, ze0(data, target, null, 5), 3)
                }
            }
        }
    }
}
