package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/** [content] in a box that accessibility reads as the string [labelRes]. */
@Composable
fun LabeledBox(labelRes: Int, content: @Composable () -> Unit) {
    val label = stringResource(labelRes)
    Box(modifier = Modifier.semantics { contentDescription = label }) {
        content()
    }
}

/**
 * The image slider's thumb: a white disc size dp across, moved up or down by [pull] (the drag's
 * vertical pull); accessibility reads the view model's intensity and sets it through [onValueChange].
 */
@Composable
fun SliderThumb(
    pull: Animatable<Float, AnimationVector1D>,
    size: Float,
    viewModel: MonochromeViewModel,
    onValueChange: (Float) -> Unit,
) {
    Box(
        modifier = Modifier
            .offset { IntOffset(0, pull.value.roundToInt()) }
            .size(size.dp)
            .background(Color.White, CircleShape)
            .semantics {
                stateDescription = "${(viewModel.intensityState.floatValue * 100).roundToInt()}%"
                setProgress { target ->
                    onValueChange(target.coerceIn(0f, 1f))
                    true
                }
            }
    )
}

/** Draws the drawable [drawableRes] stretched over the whole area (the slider's track picture). */
class TrackBackground(private val context: Context, private val drawableRes: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return
        drawable.setBounds(0, 0, scope.size.width.roundToInt(), scope.size.height.roundToInt())
        scope.drawIntoCanvas { drawable.draw(it.nativeCanvas) }
    }
}
