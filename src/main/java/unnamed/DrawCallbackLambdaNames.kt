package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density

/*
 * The names DrawCallbackLambda (merged draw and layout callbacks: the crop bottom bar's outline, the
 * snap of a dragged item, an offset by fractions, the rotation ruler's ticks, a crop motion frame)
 * reads. Compose's drawing types are served: they are joined here. Its PathHolder, ItemList and
 * PositionValue are the snap's and the outline's (it imports OutlinePathHolder, SnapItems and SnapPoint
 * under those names), not the names of those here.
 */

typealias DrawBrush = Brush

typealias DrawPath = Path

typealias Transform2D = DrawTransform

typealias PixelDensity = Density

typealias MutableIntValue = MutableIntState

typealias FloatAnimation = AnimatedFloat

/** The rect's left and top, as the bar's bounds name them. */
val Rect.x: Float get() = left
val Rect.y: Float get() = top

/** Scales by [scaleX], [scaleY] about the packed [pivot]. */
fun DrawTransform.scale(pivot: Long, scaleX: Float, scaleY: Float) = scale(scaleX, scaleY, Offset(pivot))

/** Sets the draw context's size from its packed form. */
fun DrawContext.setSize(packed: Long) {
    size = Size(packed)
}

object DrawContextUtil {
    /** Restores the canvas saved before a transform, and the size saved with it. */
    @JvmStatic
    fun restoreCanvas(context: DrawContext, savedSize: Long) = CanvasRestore.restore(context, savedSize)
}

/**
 * drawPath with a brush and its defaults: bit 2 of [mask] leaves the alpha at 1, bit 3 the style
 * at a fill, bit 4 no colour filter, bit 5 the default blend mode.
 */
fun DrawScope.Companion.drawPathDefault(
    scope: DrawScope,
    path: Path,
    brush: Brush,
    alpha: Float,
    style: Any?,
    colorFilter: ColorFilter?,
    blendMode: Int,
    mask: Int,
) = scope.drawPath(
    path,
    brush,
    if (mask and 4 != 0) 1.0f else alpha,
    if (mask and 8 != 0) Fill else StrokeStyle.drawStyleOf(style),
    if (mask and 16 != 0) null else colorFilter,
    if (mask and 32 != 0) DrawScope.DefaultBlendMode else blendModes[blendMode],
)

/** An outline's path. */
class OutlinePathHolder(@JvmField val path: Path)

/** A point an item snaps to, packed as an offset. */
class SnapPoint(@JvmField val position: Long)

/** The points a dragged item may snap to. */
class SnapItems(@JvmField val points: List<SnapPoint>) {
    fun size(): Int = points.size
}

/** Takes the offset an item snapped to. */
fun interface OffsetReceiver {
    fun accept(position: Long)
}

object DimenValues {
    /** The gap between snapped items, in dp. */
    @JvmField
    val gapSize = 8f
}

object SnapFinder {
    /** The distance within which an item snaps, in dp. */
    const val SNAP_DISTANCE = 16f

    /** The point of [items] nearest [position] within the snap distance (scaled by [density]), or null. */
    @JvmStatic
    fun findSnap(items: SnapItems, position: Long, size: Long, density: Float): SnapPoint? {
        val at = Offset(position)
        return items.points
            .map { it to (Offset(it.position) - at).getDistance() }
            .filter { it.second <= SNAP_DISTANCE * density }
            .minByOrNull { it.second }?.first
    }
}

/** The frame time of a running crop motion. */
class MotionState {
    @JvmField
    var frameTimeNanos = 0L
}

/** What a crop motion moves. */
typealias AnimationTarget = Any

object MotionRunner {
    /** Records the frame's time and hands [target] to [action] for the frame. */
    @JvmStatic
    fun runFrame(target: AnimationTarget, frameTimeNanos: Long, density: Float, editor: CropEditor, state: MotionState, action: Function1<*, *>) {
        state.frameTimeNanos = frameTimeNanos
        @Suppress("UNCHECKED_CAST")
        (action as (Any?) -> Any?).invoke(target)
    }
}
