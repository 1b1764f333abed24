package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The defaults of PanelDefaults' wavy progress indicators (material3's WavyProgressIndicatorDefaults), in dp:
 * the circular one's container and gap, the linear one's gap, stop size, wavelength and container size.
 */
object PanelTokens {
    @JvmField val panelStrokeWidth = 4f
    @JvmField val panelSize = 48f
    @JvmField val outlinedStrokeWidth = 4f
    @JvmField val outlinedSpacing = 4f
    @JvmField val defaultInset = 40f
    @JvmField val outlinedWidth = 240f
    @JvmField val outlinedHeight = 10f

    /** The indicator's amplitude at a progress: flat near the start and the end, full between. */
    @JvmField val defaultOnDraw: (Any?) -> Any? = { if ((it as Float) <= 0.1f || it >= 0.95f) 0f else 1f }
}

/** The easings of PanelDefaults' tween specs (material's emphasized and standard curves). */
object Easings {
    @JvmField val emphasized: Easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
    @JvmField val standard: Easing = FastOutSlowInEasing
}

/** [progress]'s value (a Float) held to 0..1. */
internal fun progressOf(progress: () -> Any?): Float = (progress() as Number).toFloat().coerceIn(0f, 1f)

/** The drawing of PanelDefaults' linear progress indicator. */
object OutlinedModifiers {
    /**
     * [modifier] drawing a linear progress indicator across its middle: the part done ([progress] of its
     * width) in [color] with [stroke], then, [gapSize] dp further, the rest of the track in [trackColor] with
     * [trackStroke] and a stop dot [stopSize] dp wide at its end. The wave ([amplitude], [wavelength],
     * [waveSpeed]) is drawn flat.
     */
    @JvmStatic
    fun outlinedPanel(
        modifier: Modifier, progress: () -> Any?, amplitude: (Any?) -> Any?, color: Long, trackColor: Long,
        stroke: StrokeStyle, trackStroke: StrokeStyle, gapSize: Float, stopSize: Float, wavelength: Float,
        waveSpeed: Float,
    ): Modifier = modifier.drawBehind {
        val y = size.height / 2
        val done = size.width * progressOf(progress)
        val track = Color(trackColor.toULong())
        if (done > 0f) drawLine(Color(color.toULong()), Offset(0f, y), Offset(done, y), stroke.stroke.width, stroke.stroke.cap)
        val trackStart = if (done > 0f) done + gapSize * density else 0f
        if (trackStart < size.width) {
            drawLine(track, Offset(trackStart, y), Offset(size.width, y), trackStroke.stroke.width, trackStroke.stroke.cap)
        }
        drawCircle(track, stopSize * density / 2, Offset(size.width - stopSize * density / 2, y))
    }
}

/**
 * PanelDefaults' circular progress indicator: [modifier] drawing a ring, the part done ([progress] of a turn
 * from the top) in [color] with [stroke] and the rest in [trackColor] with [trackStroke], [gapSize] dp apart.
 * The wave ([amplitude], [wavelength], [waveSpeed]) is drawn flat.
 */
fun circularProgress(
    modifier: Modifier, progress: () -> Any?, color: Long, trackColor: Long, stroke: StrokeStyle,
    trackStroke: StrokeStyle, gapSize: Float, amplitude: (Any?) -> Any?, wavelength: Float, waveSpeed: Float,
): Modifier = modifier.drawBehind {
    val inset = stroke.stroke.width / 2
    val arcSize = Size(size.width - 2 * inset, size.height - 2 * inset)
    val sweep = 360f * progressOf(progress)
    val gap = if (sweep > 0f) gapSize * density / (size.minDimension / 2) * 57.29578f else 0f
    drawArc(Color(trackColor.toULong()), -90f + sweep + gap, 360f - sweep - gap, false, Offset(inset, inset), arcSize, style = trackStroke.stroke)
    drawArc(Color(color.toULong()), -90f, sweep, false, Offset(inset, inset), arcSize, style = stroke.stroke)
}

/** Restarts PanelDefaults.ComposablePanel with the arguments it was first given. */
class PanelRestartLambda(
    private val progress: () -> Any?, private val modifier: Modifier, private val color: Long,
    private val trackColor: Long, private val stroke: StrokeStyle, private val trackStroke: StrokeStyle,
    private val gapSize: Float, private val amplitude: (Any?) -> Any?, private val wavelength: Float,
    private val waveSpeed: Float, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        PanelDefaults.ComposablePanel(
            progress, modifier, color, trackColor, stroke, trackStroke, gapSize, amplitude, wavelength, waveSpeed,
            composer as Composer, ComposeFunctions.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}

/**
 * ComposeContentLambda8's drag of its panel: where a drag starts is kept in [dragState] until it ends, and
 * each move goes to [onDrag]. The stroke width, corner radius, padding and content go with the panel's
 * outline that StrokeSizeHandler draws.
 */
class CornerDragHandler(
    @JvmField val strokeWidth: Float, @JvmField val cornerRadius: Float, @JvmField val dragState: MutableState<Any?>,
    @JvmField val content: Function2<*, *, *>, @JvmField val padding: Float, @JvmField val onDrag: (Any?) -> Any?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { dragState.value = it },
            onDragEnd = { dragState.value = null },
            onDragCancel = { dragState.value = null },
        ) { _, amount -> onDrag(amount) }
    }
}

/**
 * ComposeContentLambda8's outline: a rounded rectangle of [cornerRadius] dp stroked [strokeWidth] dp wide in
 * the colour [color], with a dot where a drag held in [dragState] started.
 */
class StrokeSizeHandler(
    @JvmField val strokeWidth: Float, @JvmField val color: Long, @JvmField val cornerRadius: Float,
    @JvmField val dragState: MutableState<Any?>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val colour = Color(color.toULong())
            drawRoundRect(colour, cornerRadius = CornerRadius(cornerRadius * density), style = Stroke(strokeWidth * density))
            (dragState.value as? Offset)?.let { drawCircle(colour, strokeWidth * density, it) }
        }
    }
}
