/*
 * Draws two Compose slider controls, one horizontal and one vertical. Each shows a vector line
 * pattern whose active copy is clipped to the current fraction. Drags are turned into new
 * fractions in the range 0 to 1, and the pattern shifts with the finger, then animates back to
 * rest when the drag ends. Callers own the value: each control reports changes through
 * onValueChange and expects the new fraction back as a parameter.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import kotlinx.coroutines.launch

@Composable
fun SliderTrackWithFill(
    modifier: Modifier,
    color: Color,
    fraction: Float,
    onValueChange: (Float) -> Unit,
    onDragStart: () -> Unit,
    onDragEnd: (Float) -> Unit,
    onDragFinished: () -> Unit,
) {
    // The pointerInput(Unit) blocks start once and never restart, so they read the fraction
    // through this updated state instead of the stale parameter.
    val currentFraction = rememberUpdatedState(fraction)
    // This visual offset follows the drag in pixels and animates back to 0 when the drag ends.
    val dragOffset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // Track length measured while drawing, read by the drag handler.
    var trackSize = 0f

    // The panel surface fixes the height at 44dp. The clip below then rounds the border and
    // background to 32dp corners.
    val surfaceModifier = CommonUtils2.panelSurface(modifier.height(44.dp), shape = RoundedCornerShape(20.dp))
    Box(
        modifier = surfaceModifier
            .clip(RoundedCornerShape(32.dp))
            .border(2.dp, color, RoundedCornerShape(32.dp))
            .background(Color(0xFF424242), RectangleShape)
            .pointerInput(Unit) {
                // Any press, even one that never turns into a drag, calls onDragStart.
                detectTapGestures(onPress = { onDragStart() })
            }
            .pointerInput(Unit) {
                // On drag end, the last fraction is reported first, then the offset animation
                // starts, then onDragFinished runs without waiting for that animation.
                detectHorizontalDragGestures(
                    onDragEnd = {
                        onDragEnd(currentFraction.value)
                        scope.launch { dragOffset.animateTo(0f) }
                        onDragFinished()
                    },
                ) { change, dragAmount ->
                    change.consume()
                    // Skipping events before the first draw avoids dividing by a zero track width.
                    if (trackSize > 0f) {
                        // With fraction 0.5, a drag of 30px and a track of 300px, the new value is
                        // 0.6. Results outside 0 to 1 are clamped.
                        onValueChange((currentFraction.value + dragAmount / trackSize).coerceIn(0f, 1f))
                    }
                    // The offset builds up the full drag distance with no clamp, so the pattern
                    // can slide past the track edge until it animates back.
                    scope.launch { dragOffset.snapTo(dragOffset.value + dragAmount) }
                }
            },
    ) {
        val sliderLine = rememberVectorPainter(ImageVector.vectorResource(R.drawable.slider_line))
        val sliderLineActive = rememberVectorPainter(ImageVector.vectorResource(R.drawable.slider_line_active))

        Canvas(Modifier.fillMaxSize()) {
            // The canvas stores the width it draws at, which is the value the drag handler divides
            // by.
            trackSize = size.width
            translate(left = dragOffset.value) {
                with(sliderLine) { draw(size) }
            }
            // The active pattern shows only from the left edge to fraction times the width. With a
            // width of 300px and a fraction of 0.4, that is 0 to 120px.
            clipRect(right = size.width * fraction) {
                translate(left = dragOffset.value) {
                    with(sliderLineActive) { draw(size) }
                }
            }
        }

        // Thin gradient strips 2dp inside the top and bottom edges fade from a faint white to
        // clear, toward the middle.
        Box(
            Modifier
                .offset(y = 2.dp)
                .fillMaxWidth()
                .height(2.dp)
                .background(Brush.verticalGradient(listOf(Color(0x1FFFFFFF), Color(0x00FFFFFF)))),
        )
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .offset(y = (-2).dp)
                .fillMaxWidth()
                .height(2.dp)
                .background(Brush.verticalGradient(listOf(Color(0x00FFFFFF), Color(0x1FFFFFFF)))),
        )
        // The left and right 20dp bands fade from the theme background to transparent, hiding
        // where the sliding pattern meets the edges.
        Box(
            Modifier
                .fillMaxHeight()
                .width(20.dp)
                .background(Brush.horizontalGradient(listOf(Color(AppTheme.current.colors.background.toULong()), Color(0)))),
        )
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .fillMaxHeight()
                .width(20.dp)
                .background(Brush.horizontalGradient(listOf(Color(0), Color(AppTheme.current.colors.background.toULong())))),
        )
    }
}

@Composable
fun SliderThumbWithFill(
    width: Dp,
    rotation: Int,
    color: Color,
    fraction: Float,
    onValueChange: (Float) -> Unit,
    onDragStart: () -> Unit,
    onDragEnd: (Float) -> Unit,
    onDragFinished: () -> Unit,
) {
    // The fraction is read through updated state for the same reason as in the horizontal slider:
    // the pointer handlers never restart.
    val currentFraction = rememberUpdatedState(fraction)
    val dragOffset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // Track length measured while drawing, read by the drag handler.
    var trackSize = 0f

    // Only the width is fixed here, so the height comes from the surrounding layout.
    val surfaceModifier = CommonUtils2.panelSurface(Modifier.width(width))
    Box(
        modifier = surfaceModifier
            .clip(RoundedCornerShape(32.dp))
            .border(2.dp, color, RoundedCornerShape(32.dp))
            .background(Color(0xFF424242), RectangleShape)
            .pointerInput(Unit) {
                // As in the track, any press calls onDragStart.
                detectTapGestures(onPress = { onDragStart() })
            }
            .pointerInput(Unit) {
                detectVerticalDragGestures(
                    onDragEnd = {
                        onDragEnd(currentFraction.value)
                        scope.launch { dragOffset.animateTo(0f) }
                        onDragFinished()
                    },
                ) { change, dragAmount ->
                    change.consume()
                    if (trackSize > 0f) {
                        // The drag amount is subtracted because dragging up gives a negative value
                        // and should raise the fraction. With 0.5, a drag of -20px and a track of
                        // 200px, the result is 0.6.
                        onValueChange((currentFraction.value - dragAmount / trackSize).coerceIn(0f, 1f))
                    }
                    // The offset again builds up unclamped and animates back to 0 in onDragEnd.
                    scope.launch { dragOffset.snapTo(dragOffset.value + dragAmount) }
                }
            },
    ) {
        val sliderLine = rememberVectorPainter(ImageVector.vectorResource(R.drawable.slider_line))
        val sliderLineActive = rememberVectorPainter(ImageVector.vectorResource(R.drawable.slider_line_active))

        Canvas(Modifier.fillMaxSize()) {
            // The vertical slider's drag is converted using the canvas height.
            trackSize = size.height
            // The rotation is applied around the canvas centre and covers both the pattern and the
            // fill clip.
            rotate(rotation.toFloat()) {
                translate(top = dragOffset.value) {
                    with(sliderLine) { draw(size) }
                }
                // The fill grows up from the bottom. With a height of 200px and a fraction of
                // 0.25, the clip starts at 150px, so the bottom 50px show the active pattern.
                clipRect(top = size.height * (1f - fraction)) {
                    translate(top = dragOffset.value) {
                        with(sliderLineActive) { draw(size) }
                    }
                }
            }
        }

        // These 2dp gradient strips sit just inside the left and right edges, mirroring the
        // horizontal slider's top and bottom highlights.
        Box(
            Modifier
                .offset(x = 2.dp)
                .fillMaxHeight()
                .width(2.dp)
                .background(Brush.horizontalGradient(listOf(Color(0x1FFFFFFF), Color(0x00FFFFFF)))),
        )
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .offset(x = (-2).dp)
                .fillMaxHeight()
                .width(2.dp)
                .background(Brush.horizontalGradient(listOf(Color(0x00FFFFFF), Color(0x1FFFFFFF)))),
        )
        // The top and bottom 20dp bands fade between the theme background and transparent,
        // blending the sliding pattern into the ends.
        Box(
            Modifier
                .fillMaxWidth()
                .height(20.dp)
                .background(Brush.verticalGradient(listOf(Color(AppTheme.current.colors.background.toULong()), Color(0)))),
        )
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(20.dp)
                .background(Brush.verticalGradient(listOf(Color(0), Color(AppTheme.current.colors.background.toULong())))),
        )
    }
}
