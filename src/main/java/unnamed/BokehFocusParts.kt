@file:JvmName("BokehFocusComposables")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrotra.luminar.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The portrait-bokeh focus control (BokehFocusKt): an arc the focus pointer moves along. The
 * pointer's angle on the arc is ArcAngle's: half the arc's sweep plus 180 degrees, less the focus
 * distance's share of the sweep (BokehFocusKt.calculateOffset) and less the arc's drag offset, so
 * dragging the pointer along the arc sets the focus distance.
 */

/** The side of the screen the focus arc stands on; the focus distance runs the other way along a side arc. */
enum class SliderSide {
    BOTTOM,
    RIGHT,
}

/** The side of its control the bokeh control's label stands on. */
enum class LabelSide {
    LEFT,
    RIGHT,
}

/**
 * The bokeh tool's state as its focus control shows it: whether the photo's depth is there for the
 * focus distance to act on, and whether the engine is busy applying the tool's parameters.
 */
data class BokehUiState(
    @JvmField val depthEnabled: Boolean = true,
    @JvmField val busy: Boolean = false,
)

/** The factories of the remembered animated floats the screens hold. */
open class FloatStateFactory {
    companion object {
        /** The loading overlay an animated visibility shows (LoadingOverlay), on [modifier]. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun render(modifier: androidx.compose.ui.Modifier?) = LoadingOverlay(modifier)

        /** A float animated from [initial] (Compose's Animatable). */
        @JvmStatic
        fun create(initial: Float): Animatable2 = Animatable2(initial)

        /** A channel of [capacity] (the coroutines library's Channel; [mask] marks the arguments left at their defaults). */
        @JvmStatic
        fun createChannel(capacity: Int, mask: Int, onUndelivered: ((Any?) -> Unit)?): kotlinx.coroutines.channels.Channel<Any?> =
            kotlinx.coroutines.channels.Channel(capacity, onUndeliveredElement = onUndelivered)

        /** [list]'s elements as a read-only list. */
        @JvmStatic
        fun toImmutableList(list: List<*>): ImmutableItemList<Any?> = list.toImmutableList() as ImmutableItemList<Any?>

        /** The visibility block of ComposeContentLambda2. */
        @JvmField
        val VISIBILITY_CONTENT = ComposableBlock(-1468923521, false, ComposeContentLambda2(4))
    }
}

/** The empty modifier (Compose's Modifier companion) as an instance the lowered screens name. */
object ModifierCompanion : Modifier by Modifier

/** The modifier of a surface: its shadow of [elevation] dp (none at 0), clipped to [shape]. */
object SurfaceModifiers {
    @JvmStatic
    fun surface(
        modifier: Modifier,
        border: Any?,
        color: Any?,
        enabled: Boolean,
        label: Any?,
        shape: Shape?,
        elevation: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): Modifier {
        val outline = shape ?: RectangleShape
        val shadowed = if (elevation > 0f) modifier.shadow(elevation.dp, outline, clip = false) else modifier
        return shadowed.clip(outline)
    }
}

/**
 * While the focus control is shown ([kind] 1), hands each value of the arc's drag offset [offset]
 * to [onChange].
 */
class OffsetChangeEffect(
    @JvmField val offset: Animatable2,
    @JvmField val onChange: Function1<*, *>?,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = onChange as Function1<Any?, Any?>?
                snapshotFlow { offset.value }.collect { callback?.invoke(it) }
            }
            else -> throw IllegalStateException("No focus effect of kind $kind")
        }
    }
}

/** A callback of the focus control ([kind] 14): takes the arc's drag offset and does nothing with it. */
class IgnoredChange(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = Unit
}

/** Hands each value on to [target] ([kind] 11). */
class ChangeCallback(
    @JvmField val target: Function1<*, *>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (target as Function1<Any?, Any?>).invoke(value)
}

/**
 * The focus arc's taps ([kind] 0): they stop at the control, and while the control is off (no blur
 * yet) a tap shows the blur amount, the slider that turns it on.
 */
class TapGestureHandler(
    @JvmField val enabled: Boolean,
    @JvmField val viewModel: BokehViewModel,
    @JvmField val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {
            if (!enabled) {
                val label = StringResolverCallback(R.string.bokeh_blur).resolve(viewModel.resourcesField.context)
                viewModel.showValueHint(AdjustmentViewModel.formatAmount(viewModel.state.value.blurAmount), label, null)
            }
        })
    }
}

/**
 * Drags along the focus arc: the pointer follows the finger around the arc's centre, the focus
 * distance moving by the angle turned over the arc's [sweep]; past either end the arc's drag offset
 * [arcOffset] follows the finger and springs back when it lifts. The label shows while dragging.
 */
class FocusDragHandler(
    @JvmField val labelVisible: MutableState<Any?>,
    @JvmField val sweep: Float,
    @JvmField val side: SliderSide,
    @JvmField val x: SliderState,
    @JvmField val focusState: State<*>,
    @JvmField val y: SliderState,
    @JvmField val viewModel: BokehViewModel,
    @JvmField val arcOffset: Animatable2,
    @JvmField val scope: CoroutineScope,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val centre = { Offset(size.width / 2f, size.height / 2f) }
        var focus = 0f
        var overshoot = 0f
        detectDragGestures(
            onDragStart = { start ->
                x.floatValue = start.x
                y.floatValue = start.y
                // An Undo's or a Redo's animation of the focus stops, so that the drag moves on from what it shows.
                viewModel.stopSliderAnimation("apertureValue")
                focus = (focusState.value as Number).toFloat()
                overshoot = 0f
                labelVisible.value = true
            },
            onDragEnd = {
                labelVisible.value = false
                // The focus distance let go is a history step, as the blur's release is.
                viewModel.updateSavedParameter(BlurParameter.FOCUS_DISTANCE)
                scope.launch { arcOffset.animateTo(0f) }
            },
            onDragCancel = {
                labelVisible.value = false
                scope.launch { arcOffset.animateTo(0f) }
            },
            onDrag = { change, amount ->
                change.consume()
                val origin = centre()
                val before = Offset(x.floatValue, y.floatValue)
                val after = before + amount
                x.floatValue = after.x
                y.floatValue = after.y
                var turned = BokehFocusKt.angleBetween(packed(after), packed(origin)) -
                    BokehFocusKt.angleBetween(packed(before), packed(origin))
                if (turned > 180f) turned -= 360f
                if (turned < -180f) turned += 360f
                // The arc's angle falls as the focus distance grows on the bottom arc, and rises on a side arc.
                val delta = if (side == SliderSide.BOTTOM) -turned / sweep else turned / sweep
                val wanted = focus + delta + overshoot
                focus = wanted.coerceIn(0f, 1f)
                overshoot = wanted - focus
                viewModel.setFocusDistance(focus, true, false)
                val offsetDegrees = (overshoot * sweep).coerceIn(-sweep / 4f, sweep / 4f)
                scope.launch { arcOffset.snapTo(if (side == SliderSide.BOTTOM) -offsetDegrees else offsetDegrees) }
            },
        )
    }

    private fun packed(offset: Offset): Long =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Lays the focus pointer (the one child) on the arc: the control takes the space it is given (the
 * pointer's own size when unbounded) and the pointer sits on the circle inside it at the angle
 * [angle] holds, in degrees (0 to the right, 90 down).
 */
class SliderMeasurePolicy(@JvmField val angle: State<*>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val childWidth = placeables.maxOfOrNull { it.width } ?: 0
        val childHeight = placeables.maxOfOrNull { it.height } ?: 0
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else childWidth
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else childHeight
        val radians = Math.toRadians((angle.value as Number).toDouble())
        val radius = (min(width - childWidth, height - childHeight) / 2f).coerceAtLeast(0f)
        val cx = width / 2f + radius * cos(radians).toFloat()
        val cy = height / 2f + radius * sin(radians).toFloat()
        return layout(width, height) {
            placeables.forEach { it.place((cx - it.width / 2f).roundToInt(), (cy - it.height / 2f).roundToInt()) }
        }
    }
}

/** The focus pointer's image [drawable] at [alpha] (see PointerImage). */
@Composable
fun FocusPointer(drawable: Int, alpha: Float) {
    Image(painterResource(drawable), contentDescription = null, modifier = Modifier.alpha(alpha))
}

/**
 * A bokeh control under its label [labelRes]: the label left of the control ([LabelSide.RIGHT]
 * puts it right of it), or above it when no side is given; [modifier] the empty one when null.
 */
@Composable
fun LabeledControl(labelRes: Int, labelSide: LabelSide?, modifier: Modifier?, content: @Composable () -> Unit) {
    val label = @Composable {
        Text(stringResource(labelRes), color = Color.White, fontSize = 12.sp)
    }
    val outer = modifier ?: Modifier
    when (labelSide) {
        null -> Column(outer, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            label()
            content()
        }
        LabelSide.LEFT -> Row(outer, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            label()
            content()
        }
        LabelSide.RIGHT -> Row(outer, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            content()
            label()
        }
    }
}

/**
 * The focus control inside its label ([kind] 0 the right-aligned layout with the arc on the right,
 * 1 the arc on the bottom), faded to [alpha] while it is off.
 */
class FocusDistanceContent(
    @JvmField val alpha: State<*>,
    @JvmField val viewModel: BokehViewModel,
    @JvmField val focusState: MutableState<*>,
    @JvmField val enabled: Boolean,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val side = if (kind == 0) SliderSide.RIGHT else SliderSide.BOTTOM
        val modifier = Modifier.alpha((alpha.value as Number).toFloat())
        // arcAngle and labelVisible take their defaults (bits 2 and 4).
        BokehFocusKt.BokehFocusControl(modifier, 0f, false, viewModel, side, focusState, enabled, null, composer, 0, 6)
    }
}

/** Runs BokehFocusKt.BokehFocusSlider again with the same arguments. */
class BokehFocusSliderRestart(
    @JvmField val modifier: Modifier,
    @JvmField val arcAngle: Float,
    @JvmField val viewModel: BokehViewModel,
    @JvmField val onOffsetChange: Function1<*, *>,
    @JvmField val side: SliderSide,
    @JvmField val labelVisible: MutableState<*>,
    @JvmField val focusState: MutableState<*>,
    @JvmField val enabled: Boolean,
    @JvmField val content: CompositionCache,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        BokehFocusKt.BokehFocusSlider(modifier, arcAngle, viewModel, onOffsetChange, side, labelVisible, focusState, enabled, content, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Runs BokehFocusKt.BokehFocusControl again with the same arguments. */
class BokehFocusControlRestart(
    @JvmField val modifier: Modifier,
    @JvmField val arcAngle: Float,
    @JvmField val labelVisible: Boolean,
    @JvmField val viewModel: BokehViewModel,
    @JvmField val side: SliderSide,
    @JvmField val focusState: MutableState<*>,
    @JvmField val enabled: Boolean,
    @JvmField val onOffsetChange: Function1<*, *>?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        BokehFocusKt.BokehFocusControl(modifier, arcAngle, labelVisible, viewModel, side, focusState, enabled, onOffsetChange, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1), defaults)
    }
}

/** Runs BokehFocusKt.FocusIndicator again with the same arguments ([kind] 1). */
class FocusIndicatorRestart(
    @JvmField val modifier: Modifier,
    @JvmField val depthEnabled: Boolean,
    @JvmField val busy: Boolean,
    @JvmField val showLabel: Boolean,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        BokehFocusKt.FocusIndicator(modifier, depthEnabled, busy, showLabel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Runs the focus-distance control again: [kind] 0 BokehFocusDistanceAlignedRight, 1 BokehFocusDistance. */
class FocusDistanceRestart(
    @JvmField val focusState: MutableState<*>,
    @JvmField val enabled: Boolean,
    @JvmField val viewModel: BokehViewModel,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        if (kind == 0) {
            BokehFocusKt.BokehFocusDistanceAlignedRight(focusState, enabled, viewModel, composer, flags)
        } else {
            BokehFocusKt.BokehFocusDistance(focusState, enabled, viewModel, composer, flags)
        }
    }
}
