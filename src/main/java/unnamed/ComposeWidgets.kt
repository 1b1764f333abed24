/*
 * Builds a horizontal intensity slider bound to MonochromeViewModel. ImageSlider collects uiState,
 * animates the thumb offset and the displayed value, and measures both the container and the inset
 * track. The track width goes into a shared int state that the drag and tap handlers read, and the
 * container width feeds the thumb's offset. ContextBox paints the track, IconBox shows an untinted
 * icon, and bounceBack either clamps a vertical offset or eases a horizontal one back to zero.
 */
@file:JvmName("ComposeWidgets")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrotra.luminar.R
import kotlin.math.max
import kotlin.math.min

@Composable
fun ImageSlider(
    modifier: Modifier,
    viewModel: MonochromeViewModel,
    trackWidth: Float,
    trackHeight: Float,
    iconSize: Int,
    onValueChange: (Float) -> Unit,
    onStart: () -> Unit,
    onMove: (Float) -> Unit,
    onEnd: () -> Unit
) {
    val sliderState by viewModel.uiState.collectAsStateWithLifecycle()
    // The track's onSizeChanged writes this holder and both handlers read it. It stays 0 until the
    // first layout pass.
    val trackWidthPx = remember { mutableIntStateOf(0) }
    // The outer Box writes this width, and SliderThumbOffset uses it to position the thumb.
    val containerWidthPx = remember { mutableIntStateOf(0) }
    // Half of trackWidth serves as dp padding on each side of the track and is passed to both
    // handlers; for example, a trackWidth of 40 gives 20 dp each side.
    val halfWidth = trackWidth / 2f
    val coroutineScope = rememberCoroutineScope()
    val animatableOffset = remember { Animatable(0f) }
    // Starts from the view model's current intensity, so the first frame needs no animation.
    val animatableValue = remember { Animatable(viewModel.intensity.value) }

    // Follow intensity changes coming from the view model
    LaunchedEffect(viewModel.intensity.value) {
        // snapTo jumps straight to the new intensity without animating and cancels any animation
        // still running on this value.
        animatableValue.snapTo(viewModel.intensity.value)
    }

    // trackWidthPx is not a key because it is the same remembered holder across recompositions, so
    // the handler always reads its latest value.
    val dragHandler = remember(
        onStart, animatableOffset, coroutineScope, halfWidth, onValueChange, viewModel, onMove
    ) {
        PointerGestureHandler(
            Animatable2(animatableOffset), coroutineScope, onStart, halfWidth, onValueChange, viewModel, onMove, trackWidthPx
        )
    }
    val tapHandler = remember(viewModel, onValueChange, onEnd, halfWidth) {
        SliderTapHandler(viewModel, onValueChange, onEnd, halfWidth, trackWidthPx)
    }

    // Each pointerInput block is keyed on its handler, so a recreated handler restarts it.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .onSizeChanged { containerWidthPx.intValue = it.width }
            .pointerInput(dragHandler, dragHandler)
            .pointerInput(tapHandler, tapHandler)
    ) {
        val sliderEnabled = sliderState.isEnabled

        // The track is dimmed while the slider is disabled
        ContextBox(
            modifier = Modifier
                .height(trackHeight.dp)
                .fillMaxWidth()
                .align(Alignment.Center)
                .alpha(if (sliderEnabled) 1f else 0.4f)
                .padding(horizontal = halfWidth.dp)
                .onSizeChanged { trackWidthPx.intValue = it.width },
            iconRes = iconSize
        )
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(
                    remember(animatableValue, trackWidth) {
                        SliderThumbOffset(animatableValue, trackWidth, containerWidthPx)
                    }
                )
        ) {
            LabeledBox(labelRes = R.string.monochrome) {
                SliderThumb(animatableOffset, trackWidth, viewModel, onValueChange)
            }
        }
    }
}

@Composable
fun IconBox(
    size: Float,
    iconRes: Int,
    modifier: Modifier
) {
    Box(
        modifier = modifier.size(size.dp),
        contentAlignment = Alignment.Center
    ) {
        // Color.Unspecified keeps the drawable's own colours, and the null contentDescription
        // makes the icon decorative for accessibility services.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(size.dp),
            tint = Color.Unspecified
        )
    }
}

@Composable
fun ContextBox(
    modifier: Modifier,
    iconRes: Int
) {
    val context = LocalContext.current
    // drawBehind paints TrackBackground, built from the context and the int passed as iconRes,
    // beneath any content of this Box.
    Box(modifier = modifier.drawBehind(TrackBackground(context, iconRes)))
}

suspend fun bounceBack(
    value: Float,
    isVertical: Boolean,
    animatable: Animatable<Float, AnimationVector1D>
) {
    // In the vertical case the result is value clamped to [-20, 20]: 35 gives 20, -35 gives -20
    // and 5 stays 5.
    if (isVertical) {
        // Follow the drag, limited to 20 units either way
        animatable.snapTo(-(if (value < 0f) min(-value, 20f) else max(-value, -20f)))
    } else {
        // In the horizontal case value is ignored, and the call suspends while the offset eases to
        // 0 over 500 ms.
        animatable.animateTo(0f, tween(500))
    }
}
