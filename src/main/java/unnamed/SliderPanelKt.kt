/*
 * Composables that show three sliders whose values live in a view model. SliderGroup reads each
 * value, passes it down to a SliderRow and wires that row's callbacks back to the view model.
 * SliderRow turns a horizontal drag into a running change measured from where the drag began,
 * turns a double tap into onClick and a cancelled drag into onReset. It draws a SliderTrack and
 * places a handle along the measured track width. When the value reached by dragging passes a
 * bound, animateToNearestBound nudges the whole row toward that side, and the row springs back
 * when the drag ends or is cancelled.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrotra.luminar.R
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun SliderRow(
    item: SliderItem,
    value: Float,
    onValueChange: (Float) -> Unit,
    onChangeFinished: (Float) -> Unit,
    onReset: () -> Unit,
    enabled: Boolean,
    onClick: () -> Unit,
) {
        // Bipolar sliders run from -1 to 1, the others from 0 to 1
        val range = if (item.bipolar) -1f..1f else 0f..1f
        // Horizontal shift of the whole row in dp. It rests at 0 and moves only for the bound
        // nudge.
        val offsetX = remember { Animatable(0f) }
        // Size of the track after its 20 dp side padding. It stays zero until the first measure,
        // so on the first frame the handle sits at x = 0.
        var trackSize by remember { mutableStateOf(IntSize.Zero) }
        val scope = rememberCoroutineScope()
        // The pointerInput blocks are keyed on Unit and never restart, so this is how a drag start
        // reads the latest value rather than the first one.
        val currentValue by rememberUpdatedState(value)

        Box(
            modifier = Modifier
                .offset(x = offsetX.value.dp)
                .height(48.dp)
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // Double tap lives in its own pointerInput, so tap and drag detection run
                    // independently.
                    detectTapGestures(onDoubleTap = { onClick() })
                }
                .pointerInput(Unit) {
                    // dragValue is the change since the drag started, in the row's range units.
                    // startValue is the value captured when the drag began.
                    var dragValue = 0f
                    var startValue = 0f
                    detectHorizontalDragGestures(
                        onDragStart = {
                            dragValue = 0f
                            startValue = currentValue
                        },
                        onDragEnd = {
                            onChangeFinished(dragValue)
                            scope.launch { offsetX.animateTo(0f) }
                        },
                        onDragCancel = {
                            onReset()
                            scope.launch { offsetX.animateTo(0f) }
                        }
                    ) { change, dragAmount ->
                        change.consume()
                        // Converts pixels to range units using the full row width, not the padded
                        // track. Example: a bipolar span of 2, a 400 px row and a 100 px drag add
                        // 0.5.
                        dragValue += dragAmount / size.width * (range.endInclusive - range.start)
                        // The callbacks get the accumulated change, not an absolute value. The
                        // same holds for onChangeFinished.
                        onValueChange(dragValue)
                        // The projected value is not clamped here. It is only compared with the
                        // bounds, and each new animateTo on the Animatable cancels the one still
                        // running.
                        scope.launch { animateToNearestBound(range, offsetX, startValue + dragValue) }
                    }
                }
        ) {
            // Because onSizeChanged comes after padding, the reported width is the row width minus
            // 40 dp. That offset matches the 40 dp handle: at fraction 0 the handle centre sits on
            // the track start, and at fraction 1 on its end.
            SliderTrack(
                modifier = Modifier
                    .height(4.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .align(Alignment.Center)
                    .onSizeChanged { trackSize = it },
                value = value,
                range = range,
                activeTrackColor = if (!enabled) item.activeColor.copy(alpha = 0.3f) else item.activeColor,
                inactiveTrackColor = if (!enabled) item.inactiveColor.copy(alpha = 0.3f) else item.inactiveColor,
                centered = item.bipolar,
            )
            // Thumb placed along the measured track width according to the value
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset {
                        // Maps the value to 0..1 along the range. Example: bipolar value 0 gives
                        // (0 - (-1)) / 2 = 0.5, which puts the handle mid-track.
                        val fraction = (value - range.start) / (range.endInclusive - range.start)
                        IntOffset((fraction * trackSize.width).roundToInt(), 0)
                    }
            ) {
                Tooltip(textRes = item.titleRes, position = TooltipPosition.ABOVE) {
                    DragHandle(Modifier, item.iconRes)
                }
            }
        }
}

@Composable
fun SliderGroup(
    modifier: Modifier = Modifier,
    items: List<SliderItem> = DefaultSliderItems,
    viewModel: SliderControlListViewModel = viewModel(),
) {
    // Only the enabled flag is taken from this state. The slider values are read directly from the
    // view model's float holders.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Labels are resolved here because stringResource works only during composition. They are
    // passed as plain strings into the view model callbacks.
    val goldenHourLabel = stringResource(R.string.golden_hour)
    val foliageLabel = stringResource(R.string.foliage_enhancer)
    val fogLabel = stringResource(R.string.fog)
    val dehazeLabel = stringResource(R.string.dehaze)

    // Negative spacing pulls the 48 dp rows 2 dp into each other, and the block is centred
    // vertically.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.spacedBy((-2).dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Rows index items 0, 1 and 2 directly, so a list shorter than three throws.
        SliderRow(
            item = items[0],
            value = viewModel.goldenHour.floatValue,
            onValueChange = { viewModel.onGoldenHourChange(it, goldenHourLabel) },
            onChangeFinished = { viewModel.onGoldenHourChangeFinished(it) },
            onReset = { viewModel.resetGoldenHour(goldenHourLabel) },
            enabled = uiState.enabled,
            onClick = { viewModel.toggleGoldenHour(goldenHourLabel) },
        )
        SliderRow(
            item = items[1],
            value = viewModel.foliageEnhancer.floatValue,
            onValueChange = { viewModel.onFoliageEnhancerChange(it, foliageLabel) },
            onChangeFinished = { viewModel.onFoliageEnhancerChangeFinished(it) },
            onReset = { viewModel.resetFoliageEnhancer(foliageLabel) },
            enabled = uiState.enabled,
            onClick = { viewModel.toggleFoliageEnhancer(foliageLabel) },
        )
        // The changes passed back to the callbacks are in the displayed units, not the stored 0..1
        // scale.
        SliderRow(
            item = items[2],
            // Stored as 0..1, shown as -1 (dehaze) .. 1 (fog)
            value = viewModel.fog.floatValue * 2f - 1f,
            onValueChange = { viewModel.onFogChange(it, dehazeLabel, fogLabel) },
            onChangeFinished = { viewModel.onFogChangeFinished(it) },
            onReset = { viewModel.resetFog(dehazeLabel, fogLabel) },
            enabled = uiState.enabled,
            onClick = { viewModel.toggleFog(dehazeLabel, fogLabel) },
        )
    }
}

@Composable
fun DragHandle(modifier: Modifier, iconRes: Int) {
    // Layers a 40 dp shadowed circular background and the item's icon on top. An Unspecified tint
    // keeps each drawable's own colours.
    Box(modifier = modifier.size(40.dp), contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(R.drawable.bg_handle),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .shadow(4.dp, CircleShape),
            tint = Color.Unspecified,
        )
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(4.dp),
            tint = Color.Unspecified,
        )
    }
}

@Composable
fun SliderTrack(
    modifier: Modifier,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    activeTrackColor: Color,
    inactiveTrackColor: Color,
    centered: Boolean,
) {
        // The background box and the Canvas share one modifier, so they cover the same bounds. The
        // background is drawn first, underneath the lines.
        val context: Context = LocalContext.current
        Box(modifier.trackBackground(context))
        Canvas(modifier) {
            val centerY = size.height / 2f
            // Example: range 0..1, value 0.25 and width 200 give valueX = 50.
            val valueX = (value - range.start) / (range.endInclusive - range.start) * size.width
            // Bipolar tracks fill from the middle, the others from the start
            val startX = if (centered) size.width / 2f else 0f
            // The full inactive line is drawn first, then the active segment over it. The stroke
            // equals the track height, and for a negative bipolar value the active segment runs
            // leftward from the centre.
            drawLine(inactiveTrackColor, Offset(0f, centerY), Offset(size.width, centerY), size.height, StrokeCap.Round)
            drawLine(activeTrackColor, Offset(startX, centerY), Offset(valueX, centerY), size.height, StrokeCap.Round)
        }
}

// --- Helpers ---
/** Nudges the row towards the side whose bound the value has reached. */
suspend fun animateToNearestBound(
    range: ClosedFloatingPointRange<Float>,
    offsetX: Animatable<Float, AnimationVector1D>,
    current: Float,
) {
    // A value at or past a bound shifts the row 7 dp toward that side over 200 ms. A value
    // strictly inside the range leaves the offset as it is, so it returns to 0 only when the drag
    // ends or is cancelled.
    if (current <= range.start) {
        offsetX.animateTo(-7f, tween(200))
    } else if (current >= range.endInclusive) {
        offsetX.animateTo(7f, tween(200))
    }
}
