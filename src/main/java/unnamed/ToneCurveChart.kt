@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

/*
 * The curve chart of ComposeStyles (styleRow, styleCard): its points are offsets from the chart's
 * centre, in pixels, packed as Compose packs an Offset (PathPoint).
 */

/** What the chart's gestures do to the curve. */
interface ChartListener {
    /** A point was added at [position] (a tap or a drag away from the points). */
    fun onPointAdded(position: Long)

    /** Point [index] was dragged to [position]. */
    fun onPointMoved(index: Int, position: Long)

    /** A drag ended. */
    fun onDragFinished()
}

/** The look of a chart: the colour its curve is drawn in. */
class ChartState(@JvmField val lineColor: Long)

/** A chart's content: its look ([styleState]) and its points. */
class ChartSource(@JvmField val styleState: MutableState<ChartState>, private val points: State<ReadOnlyList<*>>) {
    fun points(): ReadOnlyList<*> = points.value
}

/** Helpers of the chart's gestures. */
internal object ChartGestures {
    /** A size state's value (the chart's size; zero until measured). */
    fun sizeOf(state: MutableState<*>, fallback: IntSize): IntSize = (state.value as? IntSize)?.takeIf { it != IntSize.Zero } ?: fallback

    /** [position] in the chart as an offset from its centre. */
    fun fromCentre(position: Offset, size: IntSize): Offset = position - Offset(size.width / 2f, size.height / 2f)

    /** The index of the point of [points] nearest to [p] within [radius] px, or -1. */
    fun nearest(points: List<*>, p: Offset, radius: Float): Int {
        var best = -1
        var bestDistance = radius
        for (i in points.indices) {
            val q = Offset((points[i] as PathPoint).packedValue)
            val d = (q - p).getDistance()
            if (d <= bestDistance) {
                best = i
                bestDistance = d
            }
        }
        return best
    }
}

/** The chart's size as it is measured (the size state's setter; Compose's IntSize boxed). */
object ChartSizes {
    @JvmStatic
    fun of(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
}

/**
 * The chart's drag: a drag that starts within [radius] px of a point moves it; one that starts away
 * from the points adds a point there ([pending] keeps it until the list has it) and moves it on.
 */
class PointerDragHandler(
    @JvmField val sizeState: MutableState<*>,
    @JvmField val radius: Float,
    @JvmField val listener: ChartListener,
    @JvmField val points: State<*>,
    @JvmField val pending: MutableState<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var index = -1
        var added = Offset.Zero
        detectDragGestures(
            orientationLock = null,
            onDragStart = { down, _, _ ->
                val p = ChartGestures.fromCentre(down.position, ChartGestures.sizeOf(sizeState, size))
                added = p
                index = ChartGestures.nearest(points.value as List<*>, p, radius)
                if (index < 0) {
                    pending.value = PathPoint(p.packedValue)
                    listener.onPointAdded(p.packedValue)
                }
            },
            onDrag = { change, _ ->
                val p = ChartGestures.fromCentre(change.position, ChartGestures.sizeOf(sizeState, size))
                // A point added at the start joins the list a pass later: it is found where it was added, away from every
                // other point (not where the drag is now, which may be beside another).
                if (index < 0) index = ChartGestures.nearest(points.value as List<*>, added, radius)
                if (index >= 0) listener.onPointMoved(index, p.packedValue)
            },
            onDragEnd = { listener.onDragFinished() },
            onDragCancel = { listener.onDragFinished() },
        )
    }
}

/**
 * The chart's tap (PointerTapHandler kind 1): a tap within [radius] px of a point selects it
 * ([selected] takes its index), one away from the points adds a point there, kept in [pending]
 * until the list has it (the chart's effect then selects it).
 */
class ChartTap(
    private val sizeState: MutableState<*>,
    private val radius: Float,
    private val listener: ChartListener,
    private val points: State<*>,
    private val selected: MutableIntState,
    private val pending: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        val p = ChartGestures.fromCentre(position as Offset, ChartGestures.sizeOf(sizeState, IntSize.Zero))
        val index = ChartGestures.nearest(points.value as List<*>, p, radius)
        if (index >= 0) {
            selected.intValue = index
        } else {
            selected.intValue = -1
            pending.value = PathPoint(p.packedValue)
            listener.onPointAdded(p.packedValue)
        }
    }
}

/**
 * The chart's line layer: the curve through [points] (ComposeStyles.drawPolyline) in [color], over
 * the straight diagonal of an unchanged curve in [margin] unless the chart shows its [single] curve.
 */
class ChartLineDrawer(
    @JvmField val single: Boolean,
    @JvmField val margin: Long,
    @JvmField val points: ReadOnlyList<*>,
    @JvmField val color: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (!single) {
            scope.drawLine(Color(margin.toULong()), Offset(0f, scope.size.height), Offset(scope.size.width, 0f),
                strokeWidth = DrawScopeCalls.toPx(scope, ComposeStyles.lineWidth))
        }
        if (points.size < 2) return
        val centre = Offset(scope.size.width / 2f, scope.size.height / 2f)
        val mapped = ArrayList<Dismissal>(points.size)
        for (point in points) mapped.add(Dismissal((Offset((point as PathPoint).packedValue) + centre).packedValue))
        ComposeStyles.drawPolyline(scope, mapped, color, DrawScopeCalls.toPx(scope, ComposeStyles.lineWidth))
    }
}

/** A background of one colour behind a modifier's content ([kind] 4: the chart card's). */
class ColorLambda(@JvmField val color: Long, @JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(color.toULong()))
    }
}

/** Recomposes ComposeStyles.styleRow with its arguments. */
class StyleRowRestart(
    private val points: ReadOnlyList<*>,
    private val color: Long,
    private val margin: Long,
    private val single: Boolean,
    private val listener: ChartListener,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeStyles.styleRow(points, color, margin, single, listener, composer, ComposeChangedFlags.updateChangedFlags(changed or 1), defaults)
}

/** Recomposes ComposeStyles.styleCard with its arguments. */
class StyleCardRestart(
    private val square: Boolean,
    private val source: ChartSource,
    private val modifier: androidx.compose.ui.Modifier,
    private val listener: ChartListener,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeStyles.styleCard(square, source, modifier, listener, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
}
