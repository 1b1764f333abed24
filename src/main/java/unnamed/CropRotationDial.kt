package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/*
 * The crop screen's rotation dial (the tilt slider): a ring of ticks around the picture's centre
 * that turns with the tilt, and a drag along the ring that tilts the picture.
 */

/** The crop screen's rotation dial. */
object CropRotationDial {
    /** Ticks on the ring: 300 of them, 1.2 degrees apart. */
    const val TICKS = 300

    /** How far (dp) inside the half of the smaller side the ring lies. */
    const val INSET = 24f

    /** How far (dp) from the ring a press still takes it. */
    const val TOUCH = 25f

    /** The dial of [viewModel] over the whole box it is in. */
    @JvmStatic
    fun SliderBar(viewModel: CropViewModel, composer: Composer, changed: Int) {
        composer.startReplaceGroup(1369815170)
        callWith(composer) { Dial(viewModel) }
        composer.endReplaceGroup()
    }

    /**
     * The ring's angle (degrees) of tick [index] at slider [position]: tick 0 sits at -90 degrees
     * and each unit of slider position turns the ring another -90 degrees.
     */
    @JvmStatic
    fun tickAngle(index: Int, position: Float): Float = 1.2f * index - 90f - position * 90f

    /**
     * The slider position after a drag along the ring turned by [turned] degrees from a press made
     * at [startPosition]: the ring follows the finger, in 0..1.
     */
    @JvmStatic
    fun positionAfter(startPosition: Float, turned: Float): Float =
        (startPosition - turned / 90f).coerceIn(0f, 1f)

    /** [degrees] folded into -180..180. */
    @JvmStatic
    fun fold(degrees: Float): Float {
        var folded = (degrees % 360f + 360f) % 360f
        if (folded > 180f) folded -= 360f
        return folded
    }
}

/** Calls the composable [content] with [composer]. */
@Suppress("UNCHECKED_CAST")
private fun callWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
private fun Dial(viewModel: CropViewModel) {
    val handler = remember(viewModel) { DialGesture(viewModel) }
    Canvas(Modifier.fillMaxSize().then(SharedPointerInput(handler))) {
        val radius = min(size.width, size.height) / 2f - CropRotationDial.INSET.dp.toPx()
        val half = 20.dp.toPx()
        val center = Offset(size.width / 2f, size.height / 2f)
        val position = viewModel.angleSlider.position()
        for (index in 0 until CropRotationDial.TICKS) {
            val radians = Math.toRadians(CropRotationDial.tickAngle(index, position).toDouble())
            val dx = cos(radians).toFloat()
            val dy = sin(radians).toFloat()
            drawLine(
                Color.White.copy(alpha = 0.5f),
                Offset(center.x + (radius - half) * dx, center.y + (radius - half) * dy),
                Offset(center.x + (radius + half) * dx, center.y + (radius + half) * dy),
                strokeWidth = 3.dp.toPx(),
            )
        }
    }
}

/**
 * A drag along the dial's ring: it turns the ring with the finger, tilting the picture; while it
 * lasts the view model's flipEnabled (the finer grid) is raised. Presses away from the ring are
 * left to the picture under the dial.
 */
private class DialGesture(val viewModel: CropViewModel) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            val center = Offset(size.width / 2f, size.height / 2f)
            val radius = min(size.width, size.height) / 2f - CropRotationDial.INSET.dp.toPx()
            val distance = hypot(down.position.x - center.x, down.position.y - center.y)
            if (abs(distance - radius) > CropRotationDial.TOUCH.dp.toPx()) return@awaitEachGesture
            down.consume()
            viewModel.flipEnabled.value = true
            val startAngle = angleOf(down.position, center)
            val startPosition = viewModel.angleSlider.position()
            var lastAngle = startAngle
            var turned = 0f
            try {
                drag(down.id) { change ->
                    change.consume()
                    val angle = angleOf(change.position, center)
                    turned += CropRotationDial.fold(angle - lastAngle)
                    lastAngle = angle
                    viewModel.onAngleChanged(CropRotationDial.positionAfter(startPosition, turned))
                }
            } finally {
                viewModel.flipEnabled.value = false
            }
        }
    }

    private fun angleOf(point: Offset, center: Offset): Float =
        Math.toDegrees(atan2((point.y - center.y).toDouble(), (point.x - center.x).toDouble())).toFloat()
}

/** Pointer input that leaves the siblings under it their share of the presses. */
private class SharedPointerInput(val handler: PointerInputEventHandler) : ModifierNodeElement<SharedPointerNode>() {
    override fun create() = SharedPointerNode(handler)

    override fun update(node: SharedPointerNode) {
        node.input.pointerInputEventHandler = handler
    }

    override fun equals(other: Any?): Boolean = other is SharedPointerInput && other.handler === handler

    override fun hashCode(): Int = handler.hashCode()
}

private class SharedPointerNode(handler: PointerInputEventHandler) : DelegatingNode(), PointerInputModifierNode {
    val input = delegate(SuspendingPointerInputModifierNode(handler))

    // The delegate gets the events itself; this node only lets siblings share them.
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) = Unit

    override fun onCancelPointerInput() = Unit

    override fun sharePointerInputWithSiblings(): Boolean = true
}
