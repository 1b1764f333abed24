package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// The names ComposeContentLambda3 uses that no file declared, in their plainest working form.

/** Which way a slider runs (SliderComponents, ComposeContentLambda3's toggle); [label] is its thumb's tooltip. */
enum class SliderOrientation(@JvmField val label: Int) { HORIZONTAL(com.galrotra.luminar.R.string.move_tooltip), VERTICAL(com.galrotra.luminar.R.string.move_tooltip) }

object ListenableFutures {
    /** The packed offset [packed] scaled by [factor] / [base]. */
    @JvmStatic
    fun scale(packed: Long, factor: Float, base: Float): Long = PathPoint.times(packed, factor / base)
}

/**
 * The move tooltip's pad: a [size] dp disc of [color] in [shape], with a knob of [knobRadius] px
 * in [glow] at [offsetState] (a PathPoint, px from the centre); a drag moves the knob within
 * [maxOffset] and reports its offset in percent of it to [onMove]; the drag's end calls [onEnd].
 */
class ComposeLambda3(
    private val size: Float, private val shape: Shape, private val color: Long, private val onEnd: Function0<*>,
    private val radius: Float, private val offsetState: androidx.compose.runtime.MutableState<Any?>, private val knobRadius: Float,
    private val maxOffset: Float, private val content: Function2<*, *, *>, private val onMove: Function1<*, *>, private val glow: Long,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composeScreen(composer, changed) {
        Box(Modifier.size(size.dp).background(Color(color.toULong()), shape).pointerInput(Unit) {
            detectDragGestures(onDragEnd = { onEnd() }) { change, amount ->
                change.consume()
                val point = (offsetState.value as PathPoint).packedValue
                var moved = androidx.compose.ui.geometry.Offset(PathPoint.x(point) + amount.x, PathPoint.y(point) + amount.y)
                if (moved.getDistance() > maxOffset) moved = moved / moved.getDistance() * maxOffset
                offsetState.value = PathPoint(PathPoint.of(moved.x, moved.y))
                (onMove as (Any?) -> Any?)(PathPoint(PathPoint.of(moved.x / maxOffset * 100f, moved.y / maxOffset * 100f)))
            }
        }.drawBehind {
            val point = (offsetState.value as PathPoint).packedValue
            drawCircle(Color(glow.toULong()), knobRadius, center + androidx.compose.ui.geometry.Offset(PathPoint.x(point), PathPoint.y(point)))
        }) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
    }
}

/** The move tooltip's restart: SliderComponents.MoveTooltip again with the same arguments. */
class MoveTooltipRestart(
    private val valueState: androidx.compose.runtime.MutableState<*>, private val modifier: Modifier, private val size: Float,
    private val content: Function2<*, *, *>, private val onMove: Function1<*, *>, private val onEnd: Function0<*>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SliderComponents.MoveTooltip(valueState, modifier, size, content, onMove, onEnd, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
}

/** A row's semantics: its two texts as its description; a click flips the Boolean [state] through [onChange]. */
class LabeledValueLambda(
    private val primaryText: String,
    private val secondaryText: String,
    private val state: State<*>,
    private val onChange: Function1<*, *>,
) : (SemanticsPropertyReceiver) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "$primaryText, $secondaryText"
        val value = state.value
        if (value is Boolean) receiver.onClick { (onChange as (Boolean) -> Any?)(!value); true }
    }
}

/** The composition local a row reads its config from (held, not used further). */
class ValueHolderLocal(@JvmField val config: Any) {
    companion object {
        @JvmField val valueHolder = staticCompositionLocalOf { ValueHolderLocal(Unit) }
    }
}

/** A click's look (held by SpecElement). */
class ClickSpec

object ClickSpecs {
    @JvmField val defaultSpec = ClickSpec()
}

object PointerSpecs {
    @JvmField val spec = ClickSpec()
}

/** A modifier element carrying a click spec; it changes nothing. */
class SpecElement(@JvmField val first: Boolean, @JvmField val second: Boolean, @JvmField val spec: ClickSpec) : Modifier.Element

/** A dialog header's two text styles. */
class HeaderStyles(@JvmField val headline: TextStyle, @JvmField val body: TextStyle)

object TabBar {
    /** A spacer [height] dp high under [modifier], then the string [res]. */
    @JvmStatic
    fun spacerThenString(modifier: Modifier, height: Float, composer: Composer, res: Int, applier: Composer): String =
        composeValue(composer) {
            Spacer(modifier.height(height.dp))
            stringResource(res)
        }
}

/** Places its content at [alignment] across the full width. */
class AlignModifier(alignment: Alignment.Horizontal) : Modifier by Modifier.fillMaxWidth().wrapContentWidth(alignment)

/** A page callback that does nothing. */
class SetterKey(@JvmField val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(page: Any?, value: Any?) {}
}

/** Holds a pager's pages, state and page callback. */
class ContentDrawLambda(@JvmField val pages: Map<*, *>, @JvmField val pageState: PageViewModelState, @JvmField val onPage: Function2<*, *, *>)

/** A modifier element holding a pager's drag lambda; it changes nothing. */
class PointerModifierElement(@JvmField val lambda: ContentDrawLambda) : Modifier.Element

object HandleComposables {
    /** A drag handle: a rounded bar [width] x [height] dp (32 x 4 when 0) in [color]. */
    fun handle(modifier: Modifier, width: Float, height: Float, shape: Shape?, color: Long, composer: Composer, changed: Int, mask: Int) =
        composeScreen(composer, changed) {
            Box(modifier.size(if (width == 0f) 32.dp else width.dp, if (height == 0f) 4.dp else height.dp)
                .background(Color(color.toULong()), shape ?: RoundedCornerShape(50)))
        }
}

/** A sheet handle's click: holds its scope and state and does nothing. */
class ScopeAction(@JvmField val kind: Int, @JvmField val scope: CoroutineScope, @JvmField val pageState: PageViewModelState) : () -> Unit {
    override fun invoke() {}
}

object TextActionButton {
    /** A text field showing [text] (edits to [onChange], Done to [onAction]) and a button calling [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(modifier: Modifier, text: String, onChange: Function1<*, *>, onAction: Function1<*, *>, onClick: Function0<*>, composer: Composer, changed: Int) =
        composeScreen(composer, changed) {
            Row(modifier) {
                BasicTextField(text, { (onChange as (String) -> Any?)(it) },
                    keyboardActions = KeyboardActions(onDone = { (onAction as (String) -> Any?)(text) }))
                Box(Modifier.size(24.dp).clickable { onClick() })
            }
        }
}

/**
 * The settling of a slider handle's offset [dragOffset]: kind 3 moves it to the overshoot of a
 * (fraction, overshoot) pair, the other kinds back to 0.
 */
class SliderEffectBlock(private val dragOffset: Animatable2, private val value: Any?, private val unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animatable: Animatable<Float, AnimationVector1D> = dragOffset.animatable
        if (kind == 3) animatable.snapTo(((value as Pair<*, *>).second as Number).toFloat()) else animatable.animateTo(0f)
    }

    companion object {
        /** The change's position, packed (x in the high 32 bits). */
        @JvmStatic
        fun position(change: PointerInputChange): Long =
            (java.lang.Float.floatToRawIntBits(change.position.x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(change.position.y).toLong() and 0xffffffffL)
    }
}

/** The size picker's value. */
class SizeParams(@JvmField val value: Float) {
    companion object {
        /** A slider at [params]' value (moves to [onChange]) and three buttons calling the actions. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun content(params: SizeParams, onChange: Function1<*, *>, first: Function0<*>, second: Function0<*>, third: Function0<*>, composer: Composer, changed: Int) =
            composeScreen(composer, changed) {
                Row {
                    Slider(params.value, { (onChange as (Float) -> Any?)(it) }, Modifier.weight(1f))
                    for (action in listOf(first, second, third)) Box(Modifier.size(24.dp).clickable { action() })
                }
            }
    }
}

/** An overlay drawn over a box's content. */
fun interface InteractionLambda {
    fun render(onDismiss: Function0<*>, composer: Composer, changed: Int)
}

/** A layout callback holding [state]; it changes nothing. */
class LayoutStateCallback(@JvmField val state: State<*>, @JvmField val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {}
}

/** Two action buttons of a filter kind: a box under [modifier], clicked to [onFirst]. */
object FilterKindButtons {
    @JvmStatic
    fun content(holder: ClassHolder, kind: FilterKind, onFirst: Function0<*>, onSecond: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
        composeScreen(composer, changed) { Box(modifier.clickable { onFirst() }) }
}

interface DispatchSource

object DispatchHelper {
    /** [content] in a box under [modifier]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(source: DispatchSource, function: DispatchFunction, action: DeferredAction2, modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        composeScreen(composer, changed) { Box(modifier) { (content as (Composer, Int) -> Any?)(currentComposer, 0) } }
}

/** A slider's value driven by a drag: [state], set and committed. */
open class DragSliderModel(@JvmField val state: SliderState) {
    open fun setValue(key: String, value: Float, animate: Boolean, smooth: Boolean) {
        state.set(value)
    }

    open fun commit(value: Float) {}
}

/** A slider toggle's click: [onToggle] with the orientation and the toggle's second value. */
class SliderToggleAction(private val onToggle: Function2<*, *, *>, private val mode: SliderOrientation, private val toggle: Pair<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onToggle as (Any?, Any?) -> Any?)(mode, toggle.second)
    }
}

object SliderToggles {
    @JvmField val toggleBackground: Long = ThemeColors.overlay60
}

interface ClassHolder2

interface SliderStateHolder

interface PaletteSource

object TintHelper {
    /** [content] in a box. */
    @JvmStatic
    fun content(holder: ClassHolder2, colorState: ColorState, sliderState: SliderStateHolder, palette: PaletteSource, content: CompositionCache, composer: Composer, changed: Int) =
        composeScreen(composer, changed) { Box { content.invoke(currentComposer, 0) } }
}
