@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The parts of ComposeParcelUtils.DetailsCard, the large-details dial of the details screen: the
 * card's fit to its space, its drag and tap handlers, its dial, and the tooltip it sits in.
 */

/** The width and height of the details card, in dp. */
private const val CARD_WIDTH_DP = 130.0f
private const val CARD_HEIGHT_DP = 140.0f

/**
 * Fits the details card into the space its box is given: on each new size of the box, [scale]
 * becomes the factor (at most 1) by which the 130 x 140 dp card fits into it.
 */
class ie6(
    @JvmField val density: Density,
    @JvmField val scale: MutableFloatState,
    @JvmField val kind: Int,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        val fitWidth = size.width / with(density) { CARD_WIDTH_DP.dp.toPx() }
        val fitHeight = size.height / with(density) { CARD_HEIGHT_DP.dp.toPx() }
        scale.floatValue = minOf(1.0f, fitWidth, fitHeight)
    }
}

/**
 * The dial's drag: a drag selects the large-details level (through [onValueChange]) when it is not
 * the current one, and turns the dial across the card's width: the large-details value of
 * [state] follows, kept within 0..1, and what the drag goes past either end turns the dial
 * further ([offset]) until the finger lifts, when it springs back. The value is logged under
 * [label].
 */
class w62(
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val state: SliderViewModel?,
    @JvmField val label: String,
    @JvmField val scope: CoroutineScope,
    @JvmField val offset: Any?,
    @JvmField val currentLevel: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val dial = offset as Animatable<Float, AnimationVector1D>
        val select = onValueChange as Function1<Any?, Any?>
        var overshoot = 0.0f
        detectHorizontalDragGestures(
            onDragStart = {
                overshoot = 0.0f
                if (currentLevel.value != DetailLevel.LARGE) select(DetailLevel.LARGE)
            },
            onDragEnd = { scope.launch { dial.animateTo(0.0f) } },
            onDragCancel = { scope.launch { dial.animateTo(0.0f) } },
        ) { change, dragAmount ->
            change.consume()
            val model = state ?: return@detectHorizontalDragGestures
            val width = size.width.toFloat()
            if (width <= 0.0f) return@detectHorizontalDragGestures
            val raw = model.largeSliderState.current() + overshoot + dragAmount / width
            val value = raw.coerceIn(0.0f, 1.0f)
            overshoot = raw - value
            model.updateLargeSlider(label, value, false, false)
            scope.launch { dial.snapTo(overshoot) }
        }
    }
}

/**
 * The dial's taps: a tap selects the large-details level (through [onValueChange]); a double tap
 * also sets the large-details value of [state] back to its middle, 0.5, animated, logged under
 * [label].
 */
class pe6(
    @JvmField val state: SliderViewModel?,
    @JvmField val label: String,
    @JvmField val onValueChange: Function1<*, *>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val select = onValueChange as Function1<Any?, Any?>
        detectTapGestures(
            onDoubleTap = {
                select(DetailLevel.LARGE)
                state?.updateLargeSlider(label, 0.5f, true, true)
            },
            onTap = { select(DetailLevel.LARGE) },
        )
    }
}

/**
 * The dial inside the details card's tooltip (kind 0): ComposeParcelUtils.SizeSelectorItem at
 * [level], turned by [offset] past the large-details value of [state].
 */
class je6(
    @JvmField val level: DetailLevel?,
    @JvmField val offset: Any?,
    @JvmField val state: SliderViewModel?,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val dial = offset as Animatable<Float, AnimationVector1D>
        ComposeParcelUtils.SizeSelectorItem(
            Modifier, level, dial.value, state?.largeSliderState?.current() ?: 0.5f, composer, 0,
        )
    }
}

/**
 * [content] with a plain tooltip showing the text of [textRes] on the [placement] side (above
 * when null); see PreviewRefresher.tooltip. The flags and the trailing modifier are the lowered
 * call's own.
 */
fun bo4.j(textRes: Int, changed: Int, defaults: Int, content: Any?, placement: Any?, composer: Composer, modifier: Any?) =
    PreviewRefresher.tooltip(textRes, changed, defaults, content, placement, composer, modifier)
