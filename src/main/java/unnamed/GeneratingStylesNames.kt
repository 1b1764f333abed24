package unnamed

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.launch

/*
 * The names GeneratingStyles (the light-depth preview: the depth map under its grid, the light's
 * handle, the generating shimmer) draws with. Positions of the light are fractions (0..1) of the
 * preview's width and of its area's height.
 */

/** Told where the user dragged the light's handle to. */
fun interface GeneratingCallback {
    fun onLightMoved(x: Float, y: Float)
}

/** What the preview shows: the depth map (null until there is one), whether it takes input, whether a map is being generated, the light's place. */
class LightDepthState(
    @JvmField val bitmap: Bitmap?,
    @JvmField val enabled: Boolean,
    @JvmField val generating: Boolean,
    @JvmField val lightX: Float,
    @JvmField val lightY: Float,
)

/** Fills the draw scope with [color] (packed). */
class ColorFillLambda(private val color: Long, @JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(Color(color.toULong()))
}

/** A bitmap's painter as the preview holds it. */
class BitmapImagePainter(bitmap: Bitmap) : ImagePainter(BitmapPainter(bitmap.asImageBitmap()))

private fun flags(changed: Int) = ComposeChangedFlags.updateChangedFlags(changed or 1)

/** Recomposes GeneratingStyles.ColorFill. */
class ColorFillBlock(private val color: Long, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = GeneratingStyles.ColorFill(color, composer, flags(changed))
}

/** Recomposes GeneratingStyles.GeneratingLabel (kind 27) or ShimmerOverlay (kind 28). */
class GeneratingRestart(private val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        if (kind == 27) GeneratingStyles.GeneratingLabel(composer, flags(changed)) else GeneratingStyles.ShimmerOverlay(composer, flags(changed))
}

/** Recomposes GeneratingStyles.GeneratingBackground with its arguments. */
class GeneratingBackgroundBlock(
    private val enabled: Boolean, private val active: Boolean, private val lightX: Float, private val lightY: Float,
    private val areaHeight: Float, private val callback: GeneratingCallback, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        GeneratingStyles.GeneratingBackground(enabled, active, lightX, lightY, areaHeight, callback, composer, flags(changed))
}

/** Recomposes GeneratingStyles.LightDepthPreview with its arguments. */
class LightDepthPreviewBlock(
    private val state: LightDepthState, private val size: Long, private val active: Boolean, private val callback: GeneratingCallback,
    private val modifier: Modifier, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        GeneratingStyles.LightDepthPreview(state, size, active, callback, modifier, composer, flags(changed), defaults)
}

/**
 * The light's handle over the preview's area: a ring of [outerRadius] round a dot of [handleRadius] (pixels) at the
 * light's place, kept [spacing] pixels inside the area; while [enabled] and [active] a drag moves it and tells [callback],
 * and the ring grows while the handle is held ([pressed]).
 */
class GeneratingBackgroundContent(
    private val handleRadius: Float, private val enabled: Boolean, private val lightX: Float, private val pressed: Animatable<Float, AnimationVector1D>,
    @Suppress("unused") private val iconSize: Float, private val areaHeight: Float, private val lightY: Float, private val active: Boolean,
    private val callback: GeneratingCallback, private val scope: CompositionCoroutineScope, private val lightXState: State<*>,
    private val outerRadius: Float, private val spacing: Float,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(box: BoxWithConstraintsScope, composer: Composer, changed: Int) = composeWith(composer, -522207351) {
        val width = box.constraints.maxWidth.toFloat()
        fun fraction(value: Float, length: Float) = ((value - spacing) / (length - 2 * spacing)).coerceIn(0f, 1f)
        val input = Modifier.pointerInput(enabled, active, width) {
            if (enabled && active) detectDragGestures(
                onDragStart = { scope.launch { pressed.animateTo(1f) } },
                onDragEnd = { scope.launch { pressed.animateTo(0f) } },
            ) { change, _ -> callback.onLightMoved(fraction(change.position.x, width), fraction(change.position.y, areaHeight)) }
        }
        Canvas(Modifier.fillMaxSize().then(input)) {
            val x = (lightXState.value as? Float) ?: lightX
            val center = Offset(spacing + x * (size.width - 2 * spacing), spacing + lightY * (areaHeight - 2 * spacing))
            val color = Color(GeneratingStyles.colorHighlight.toULong())
            drawCircle(color.copy(alpha = 0.3f), outerRadius * (1f + 0.3f * pressed.value), center)
            drawCircle(color, handleRadius, center)
        }
    }
}

/** Images of the preview's painters at full opacity (Compose's Image; mask bits as ImageViews.Image's). */
object ImageSupport {
    @JvmStatic
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
    ) = ImageViews.Image(painter, contentDescription, modifier, alignment, contentScale, 1f, colorFilter, composer, changed, mask)
}

/** The shimmer's transition: the animations remembered under [label] start on its first composition. */
class RepeatingTransition(@JvmField val label: String)

/** A float a transition animates; [value] is its value now. */
class TransitionValue(private val animatable: Animatable<Float, AnimationVector1D>) : State<Float> {
    override val value: Float get() = animatable.value
}

/** A tween of [durationMillis] after [delayMillis], eased by [easing]. */
class TweenAnimation(durationMillis: Int, delayMillis: Int, easing: Easing) :
    DurationBasedAnimationSpec<Float> by tween(durationMillis, delayMillis, easing)

/** How a repeated animation starts its next run (Compose's RepeatMode). */
object RepeatBehavior {
    @JvmField val Restart = RepeatMode.Restart
}

object TransitionSupport {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberInfiniteTransition(label: String, composer: Composer, changed: Int): RepeatingTransition =
        composeValue(composer) { remember(label) { RepeatingTransition(label) } }

    /** A float running from [initial] to [target] as [spec] says (its repeats included), from the transition's start. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animateFloat(
        transition: RepeatingTransition, initial: Float, target: Float, spec: AnimationSpec<Float>, label: String,
        composer: Composer, changed: Int, defaults: Int,
    ): TransitionValue = composeValue(composer) {
        val animatable = remember(transition) { Animatable(initial) }
        LaunchedEffect(transition) { animatable.animateTo(target, spec) }
        remember(animatable) { TransitionValue(animatable) }
    }
}
