@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.util.concurrent.atomic.AtomicInteger

/*
 * Names ComposeUtils (the slider's triangle indicator and its container box) calls, in their
 * plainest working form.
 */

/** The lists ComposeUtils reads when loaded (none). */
object SharedLists {
    @JvmField val ITEMS: List<Any?> = emptyList()
}

/** The ids semantics nodes take, counted up. */
object SemanticsIds {
    @JvmField val LAST_ID = AtomicInteger(0)
}

/** A path built point by point (Compose's Path), by the calls the indicator makes. */
class ShapePath {
    @JvmField val path: Path = Path()

    /** The fill type by its number (0 non-zero, 1 even-odd). */
    fun setFillType(type: Int) { path.fillType = if (type == 1) PathFillType.EvenOdd else PathFillType.NonZero }
    fun reset() = path.reset()
    fun moveTo(x: Float, y: Float) = path.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)
    /** Moves the path by [offset] (packed). */
    fun translate(offset: Long) = path.translate(Offset(offset))
}

/** How the triangle is drawn: its [scale] and its rotation [angle] in degrees. */
class TriangleStyle(@JvmField val scale: Float, @JvmField val angle: Float)

/** The indicator's progress: where the knob is (its offsetProgress). */
class IndicatorProgress(private val state: IndicatorState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.offsetProgress.floatValue
}

/** The indicator's semantics: its progress, 0..1. */
class IndicatorSemantics(private val state: IndicatorState, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(state.offsetProgress.floatValue.coerceIn(0f, 1f), 0f..1f)
    }
}

/** A modifier with the semantics [properties] sets. */
class SemanticsElement(properties: (SemanticsPropertyReceiver) -> Unit) : Modifier by Modifier.semantics(properties = properties)

/** Draws the triangle in [color] with [path], turned half a turn as [animated] goes from 0 to 1. */
class IndicatorDrawer(
    private val state: IndicatorState,
    private val animated: State<Float>,
    private val color: Long,
    private val path: ShapePath,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val bounds = Bounds(0f, 0f, scope.size.width, scope.size.height)
        ComposeUtils.drawTriangleIndicator(scope, path, bounds, color, 1f, TriangleStyle(1f, 180f * animated.value))
    }
}

/** Compose's Canvas under the name the indicator calls it by. */
object CanvasLayout {
    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: Function1<DrawScope, Unit>, composer: Composer, changed: Int) =
        composeWith(composer, -932836462) { Canvas(modifier, onDraw) }
}

/** TriangleIndicator's restart. */
class IndicatorRestart(private val state: IndicatorState, private val color: Long, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        ComposeUtils.TriangleIndicator(state, color, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
}

/** Whether a switch is on; kept across configuration changes by [SAVER]. */
class SwitchState(checked: Boolean = false) {
    var checked by mutableStateOf(checked)

    companion object {
        @JvmField val SAVER: Saver<SwitchState, Boolean> = Saver({ it.checked }, { SwitchState(it) })
    }
}

/** A fresh SwitchState (rememberStateHolder's factory). */
class SwitchStateFactory(private val kind: Int) : () -> SwitchState {
    override fun invoke(): SwitchState = SwitchState()
}

/** A box at least [size] dp across that toggles [switchState] and calls [onToggle], while [enabled] and [active]. */
class ContainerModifier(enabled: Boolean, onToggle: Function0<*>, active: Boolean, switchState: SwitchState, size: Float) :
    Modifier by Modifier.defaultMinSize(size.dp, size.dp).toggleable(switchState.checked, enabled = enabled && active, role = null, onValueChange = {
        switchState.checked = it
        onToggle.invoke()
    })

/** The scope of a box's children (Compose's BoxScope). */
object BoxContentScope : BoxScope by BoxScopeInstance

/** ContainerBox's restart. */
class ContainerBoxRestart(
    private val enabled: Boolean, private val onToggle: Function0<*>, private val modifier: Modifier, private val switchState: SwitchState,
    private val alignment: BoxAlignment, private val content: Function3<*, *, *, *>, private val active: Boolean, private val size: Float,
    private val background: CompositionCache, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = ComposeUtils.ContainerBox(
        enabled, onToggle, modifier, switchState, alignment, content, active, size, background, composer,
        ComposeChangedFlags.updateChangedFlags(changed or 1),
    )
}

/** Restores a draw context's canvas and its [size] (packed) after a transformed draw. */
object DrawStates {
    @JvmStatic
    fun restore(state: DrawState, size: Long) {
        state.context.canvas.restore()
        state.context.size = Size(size)
    }
}
