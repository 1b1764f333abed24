package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * The kind of navigation suite NavigationSuiteScaffold lays out (NavigationSuiteScaffold.kt names
 * it LayoutType; the package's own LayoutType is glance's). Callers hand it over as a plain
 * string: a bar below the content, a rail or a drawer at its start, or none.
 */
@JvmInline
value class SuiteLayoutType(val description: String) {
    override fun toString(): String = description

    companion object {
        @JvmStatic val NavigationBar: SuiteLayoutType = SuiteLayoutType("NavigationBar")
        @JvmStatic val NavigationRail: SuiteLayoutType = SuiteLayoutType("NavigationRail")
        @JvmStatic val NavigationDrawer: SuiteLayoutType = SuiteLayoutType("NavigationDrawer")
        @JvmStatic val None: SuiteLayoutType = SuiteLayoutType("None")
    }
}

/**
 * How much room (px) the content gives up to a navigation suite of [suiteSize] px along its own
 * axis (height of a bar, width of a rail) while the suite is shown at [progress] (0 hidden,
 * 1 shown; the spring may overshoot both ends).
 */
fun interface SuiteSizeCalculator {
    fun reservedSize(suiteSize: Int, progress: Float): Int
}

/** Reserves the suite's size scaled by the progress, kept within 0 and the suite's size. */
@JvmField
val DefaultSizeCalculator: SuiteSizeCalculator =
    SuiteSizeCalculator { suiteSize, progress ->
        (suiteSize * progress).roundToInt().coerceIn(0, suiteSize.coerceAtLeast(0))
    }

/**
 * Measures the three children of NavigationSuiteLayout (tagged "navigationSuite",
 * "primaryActionContent" and "content"). A bar sits along the bottom edge, a rail or drawer along
 * the start edge; as [progress] goes to 0 the suite slides out and the content takes its room.
 * The primary action sits at the bottom end corner of the content. The progress is read here, in
 * the layout pass, so animation frames only lay out again.
 */
class SuiteMeasurePolicy(
    private val layoutType: SuiteLayoutType,
    private val progress: State<Float>,
    private val sizeCalculator: SuiteSizeCalculator,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val suiteMeasurable = measurables.firstOrNull { it.layoutId == "navigationSuite" }
        val actionMeasurable = measurables.firstOrNull { it.layoutId == "primaryActionContent" }
        val contentMeasurable = measurables.firstOrNull { it.layoutId == "content" }
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val shown = progress.value
        val isBar = layoutType == SuiteLayoutType.NavigationBar
        val hasSuite = layoutType != SuiteLayoutType.None

        val suitePlaceable =
            if (!hasSuite) null
            else if (isBar) {
                suiteMeasurable?.measure(
                    if (constraints.hasBoundedWidth) loose.copy(minWidth = constraints.maxWidth)
                    else loose
                )
            } else {
                suiteMeasurable?.measure(
                    if (constraints.hasBoundedHeight) loose.copy(minHeight = constraints.maxHeight)
                    else loose
                )
            }
        val suiteSize = suitePlaceable?.let { if (isBar) it.height else it.width } ?: 0
        val reserved = if (suitePlaceable == null) 0 else sizeCalculator.reservedSize(suiteSize, shown)

        val contentConstraints =
            if (isBar) {
                val maxHeight =
                    if (constraints.hasBoundedHeight) (constraints.maxHeight - reserved).coerceAtLeast(0)
                    else Constraints.Infinity
                Constraints(
                    minWidth = constraints.minWidth,
                    maxWidth = constraints.maxWidth,
                    minHeight = constraints.minHeight.coerceAtMost(maxHeight),
                    maxHeight = maxHeight,
                )
            } else {
                val maxWidth =
                    if (constraints.hasBoundedWidth) (constraints.maxWidth - reserved).coerceAtLeast(0)
                    else Constraints.Infinity
                Constraints(
                    minWidth = constraints.minWidth.coerceAtMost(maxWidth),
                    maxWidth = maxWidth,
                    minHeight = constraints.minHeight,
                    maxHeight = constraints.maxHeight,
                )
            }
        val contentPlaceable = contentMeasurable?.measure(contentConstraints)

        val width =
            if (constraints.hasBoundedWidth) constraints.maxWidth
            else (contentPlaceable?.width ?: 0) + if (isBar) 0 else reserved
        val height =
            if (constraints.hasBoundedHeight) constraints.maxHeight
            else (contentPlaceable?.height ?: 0) + if (isBar) reserved else 0
        val actionPlaceable =
            actionMeasurable?.measure(Constraints(maxWidth = width, maxHeight = height))

        return layout(width, height) {
            if (isBar) {
                contentPlaceable?.placeRelative(0, 0)
                suitePlaceable?.placeRelative(0, height - reserved)
                actionPlaceable?.placeRelative(
                    width - actionPlaceable.width,
                    height - reserved - actionPlaceable.height,
                )
            } else {
                contentPlaceable?.placeRelative(reserved, 0)
                suitePlaceable?.placeRelative(reserved - suiteSize, 0)
                actionPlaceable?.placeRelative(
                    width - actionPlaceable.width,
                    height - actionPlaceable.height,
                )
            }
        }
    }
}
