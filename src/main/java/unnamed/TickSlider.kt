package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * What a ticked slider adjusts, which sets where its neutral point is: temperature and tint are
 * centred on 0.5 (their shown number runs -100..100), an amount starts from 0.
 */
enum class AdjustmentType(@JvmField val neutral: Float) {
    TEMPERATURE(0.5f),
    TINT(0.5f),
    AMOUNT(0f),
}

/** The tick marks a ticked slider draws over 0..1: one every 0.05, the neutral one longer. */
private const val TICK_COUNT = 20

/**
 * A slider over 0..1 drawn as a band of [colors] (left to right) in [shape], with tick marks, a
 * line where [value] is and the number [shownValue] gives for it. A horizontal drag moves the value
 * by the part of the width dragged and hands each new value to [onValueChange], the release (or a
 * cancelled drag) calls [onValueChangeFinished]; a double tap calls [onReset]. While not [enabled]
 * the slider takes no input and is drawn at 30 %.
 */
@Composable
fun TickSlider(
    modifier: Modifier,
    value: Float,
    type: AdjustmentType,
    onValueChange: (Float) -> Any?,
    onReset: () -> Any?,
    shownValue: (Float) -> Any?,
    onValueChangeFinished: () -> Any?,
    enabled: Boolean,
    colors: List<Color>,
    shape: Shape,
) {
    // The gesture blocks below are keyed on enabled only, so they read the latest value and
    // callbacks through these states.
    val currentValue = rememberUpdatedState(value)
    val currentChange = rememberUpdatedState(onValueChange)
    val currentReset = rememberUpdatedState(onReset)
    val currentFinished = rememberUpdatedState(onValueChangeFinished)
    // The value a running drag has reached; several drag events can arrive before the new value
    // comes back as [value].
    val dragValue = remember { floatArrayOf(Float.NaN) }

    var input = Modifier.alpha(if (enabled) 1f else 0.3f)
    if (enabled) {
        input = input
            .pointerInput(enabled) {
                detectTapGestures(onDoubleTap = { currentReset.value() })
            }
            .pointerInput(enabled) {
                detectHorizontalDragGestures(
                    onDragStart = { dragValue[0] = currentValue.value },
                    onDragEnd = {
                        dragValue[0] = Float.NaN
                        currentFinished.value()
                    },
                    onDragCancel = {
                        dragValue[0] = Float.NaN
                        currentFinished.value()
                    },
                ) { change, dragAmount ->
                    change.consume()
                    val width = size.width
                    if (width > 0) {
                        val from = if (dragValue[0].isNaN()) currentValue.value else dragValue[0]
                        // For example, 30px dragged on a 300px slider adds 0.1.
                        val next = (from + dragAmount / width).coerceIn(0f, 1f)
                        dragValue[0] = next
                        currentChange.value(next)
                    }
                }
            }
    }

    Box(
        modifier
            .clip(shape)
            .then(input)
            .background(Brush.horizontalGradient(if (colors.size >= 2) colors else listOf(Color.Gray, Color.Gray))),
    ) {
        Canvas(Modifier.fillMaxSize()) {
            val tickWidth = 1.dp.toPx()
            val bottom = size.height
            for (i in 0..TICK_COUNT) {
                val position = i.toFloat() / TICK_COUNT
                val x = position * size.width
                val neutral = kotlin.math.abs(position - type.neutral) < 0.001f
                // The neutral tick reaches a third of the height, every fifth a sixth, the others a tenth.
                val length = bottom * when {
                    neutral -> 0.33f
                    i % 5 == 0 -> 0.17f
                    else -> 0.1f
                }
                drawLine(Color(0x99FFFFFF), Offset(x, bottom - length), Offset(x, bottom), tickWidth)
            }
            val thumbX = value.coerceIn(0f, 1f) * size.width
            drawLine(Color.White, Offset(thumbX, 0f), Offset(thumbX, bottom), 3.dp.toPx())
        }
        Text(
            shownText(shownValue(value), type),
            Modifier.align(Alignment.TopCenter).padding(top = 6.dp),
            color = Color.White,
        )
    }
}

/** The number a ticked slider shows: centred types sign it ("+20", "-20", "0"), an amount not. */
internal fun shownText(shown: Any?, type: AdjustmentType): String {
    val number = (shown as? Number)?.toFloat()?.roundToInt() ?: return shown?.toString() ?: ""
    return if (type.neutral > 0f && number > 0) "+$number" else number.toString()
}
