package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The parts of the guided tour's card (TourComposablesKt.TourStep): its tail that points at the
 * anchor and the change between steps.
 */

/** The tail under a tour card that points at what the step explains, and the card's border. */
object TourTail {
    /** The card's border width (dp). Guess: no file sets it; a hairline of 1 dp. */
    @JvmField
    val borderWidth: Float = 1f

    /** The card's border colour. Guess: no file sets it; white at 10 %, the theme's whiteOverlay10. */
    @JvmField
    val borderColor: Long = ThemeColors.whiteOverlay10

    /** The tail's width and height (dp). Guess: no file sets them. */
    private const val WIDTH = 24f
    private const val HEIGHT = 12f

    /**
     * The tail: a triangle pointing down, filled with [color], its tip [offset] dp from the start
     * of the card, outlined in [borderColor] when [borderWidth] is above 0.
     */
    @JvmStatic
    @Composable
    fun Tail(color: Long, modifier: Modifier?, offset: Float, borderColor: Long, borderWidth: Float) {
        val fill = Color(color.toULong())
        val outline = Color(borderColor.toULong())
        Canvas((modifier ?: Modifier).offset(x = (offset - WIDTH / 2f).dp).size(WIDTH.dp, HEIGHT.dp)) {
            val path = Path().apply {
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width / 2f, size.height)
                close()
            }
            drawPath(path, fill)
            if (borderWidth > 0f) {
                drawPath(path, outline, style = Stroke(borderWidth.dp.toPx()))
            }
        }
    }
}

/** A border of [width] dp in [color] around [modifier]'s content, in [shape]. */
fun tourBorder(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/** A dp value animated toward [target] as it changes (animateDpAsState), by [spec] under [label]. */
@Composable
fun animateDpTo(target: Float, spec: AnimationSpec<Dp>?, label: String?): State<Dp> =
    animateDpAsState(target.dp, spec ?: spring(visibilityThreshold = Dp.VisibilityThreshold), label ?: "DpAnimation")

/**
 * The change between two contents of an AnimatedContent, by [kind]: 28 the tour's steps, the new
 * step fading in as the old fades out (AnimatedContent's own default).
 */
class TransitionSpecs(@JvmField val kind: Int) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = when (kind) {
        28 -> fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith fadeOut(animationSpec = tween(90))
        else -> throw IllegalStateException("No transition of kind $kind")
    }
}
