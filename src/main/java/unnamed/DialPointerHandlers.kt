package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The landscape dial's pointer input (DialComposables.drawDialScreen): a press highlights the section
 * under it, a double tap resets a section, a drag along a section's arc sets its value and records
 * the edit when it ends.
 */

/** An offset packed as the dial's geometry takes it: x's float bits high, y's low. */
private fun Offset.packed(): Long = PathPoint.of(x, y)

/** Mode 1: the press handler, which keeps [state] on the section under the pointer while it is down. */
class PointerHandlerLambda(@JvmField val state: MutableState<Any?>, @JvmField val mode: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            state.value = DialComposables.hitTestMode(this@invoke, down.position.packed())
        }
    }
}

/** Double tap on a section puts it back to neutral and records that in the history. */
class DialTapHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val activeSection: MutableState<Any?>,
    @JvmField val model: ColorGradingViewModel,
    @JvmField val dehaze: String,
    @JvmField val fog: String,
    @JvmField val golden: String,
    @JvmField val foliage: String,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = { activeSection.value = DialComposables.hitTestMode(this, it.packed()) },
            onDoubleTap = {
                when (DialComposables.hitTestMode(this, it.packed())) {
                    DialSection.Golden -> BadgeScoreAction(model, golden, 2).invoke()
                    DialSection.Green -> BadgeScoreAction(model, foliage, 0).invoke()
                    DialSection.Fog -> model.toggleFog(dehaze, fog)
                    null -> Unit
                }
            },
        )
    }
}

/**
 * Dragging along a section's arc sets its value from the angle (fog's handle runs the other way, so
 * its value is 1 minus the arc's fraction). Past either end the dial leans 3 degrees that way; at the
 * end of the drag the edit is recorded and the dial turns back.
 */
class DialDragHandler(
    @JvmField val rotation: Animatable<Float, AnimationVector1D>,
    @JvmField val scope: CoroutineScope,
    @JvmField val model: ColorGradingViewModel,
    @JvmField val activeSection: MutableState<Any?>,
    @JvmField val dehaze: String,
    @JvmField val fog: String,
    @JvmField val golden: String,
    @JvmField val foliage: String,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { start ->
                val section = DialComposables.hitTestMode(this, start.packed())
                activeSection.value = section
                model.activeColor = when (section) {
                    DialSection.Fog -> GradingRegion.FOG
                    DialSection.Golden -> GradingRegion.GOLDEN
                    DialSection.Green -> GradingRegion.GREEN
                    null -> null
                }
            },
            onDragEnd = { finish() },
            onDragCancel = { finish() },
        ) { change, _ ->
            val section = activeSection.value as DialSection? ?: return@detectDragGestures
            change.consume()
            val spec = when (section) {
                DialSection.Fog -> DialSpecs.fog
                DialSection.Golden -> DialSpecs.golden
                DialSection.Green -> DialSpecs.green
            }
            val size = PointerScopeCalls.size(this)
            val center = PathPoint.of((size shr 32).toInt() / 2f, size.toInt() / 2f)
            val angle = DialComposables.angleBetween(change.position.packed(), center)
            // The arc's fraction; angles in the gap after the arc count as past its end or start,
            // whichever is nearer.
            var offset = ((angle - spec.startAngle) % 360.0 + 360.0) % 360.0
            if (offset > spec.sweepAngle + (360.0 - spec.sweepAngle) / 2.0) offset -= 360.0
            val fraction = (offset / spec.sweepAngle).toFloat()
            val lean = if (fraction < 0f) -3f else if (fraction > 1f) 3f else 0f
            if (lean != rotation.targetValue) scope.launch { rotation.animateTo(lean) }
            val value = fraction.coerceIn(0f, 1f)
            when (section) {
                DialSection.Fog -> model.setFogBalance(Pair(dehaze, fog), 1f - value)
                DialSection.Golden -> model.setGolden(golden, value)
                DialSection.Green -> model.setGreen(foliage, value)
            }
        }
    }

    private fun finish() {
        when (activeSection.value as DialSection?) {
            DialSection.Golden -> BadgeScoreAction(model, golden, 1).invoke()
            DialSection.Green -> BadgeScoreAction(model, foliage, 3).invoke()
            DialSection.Fog -> {
                model.updateBadge(Pair(dehaze, fog), GradingRegion.FOG, model.fogProgress.floatValue)
                model.commitSelection()
            }
            null -> Unit
        }
        activeSection.value = null
        scope.launch { rotation.animateTo(0f) }
    }
}
