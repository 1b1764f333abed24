/*
 * Coroutine helpers for looping animations and intensity changes. One runs a node's animatable
 * from start to start + 1 endlessly at constant speed, calling back on every frame. The other two
 * show the uppercase item name with a 0–100 value, then pass the progress on to their updater or
 * controller.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import java.util.Locale
import kotlin.math.roundToInt

/** Loops the animation from [start] to `start + 1` forever. */
suspend fun LoopAnimationNode.runLoopAnimation(start: Float, durationMillis: Int) {
    // Returns without animating when the node has no animatable.
    val animatable = animatable ?: return
    // Bounds keep the value inside [start, start + 1].
    animatable.updateBounds(start, start + 1f)
    // The repeat is infinite, so this call suspends until the coroutine is cancelled; Restart
    // jumps back to start at each cycle.
    animatable.animateTo(
        targetValue = start + 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    ) {
        onAnimationFrame()
    }
}

/** Shows "NAME • percent" for the selected item and applies the intensity. */
suspend fun IntensityToolViewModel.applyIntensity(progress: Float) {
    // Locale.ROOT keeps the casing independent of the device locale.
    val prefix = selection.state.value?.item?.name?.uppercase(Locale.ROOT)
    // (0..100).last is 100, so progress 0.456 becomes 45.6 and rounds to 46.
    val progressIndex = ((0..100).last * progress).roundToInt()
    if (prefix != null) {
        messages.flow.emit(ToolMessage("$prefix \u2022 $progressIndex"))
    }
    // The flag is true whenever a selection state exists, even if it has no item.
    intensityUpdater.update(progress, selection.state.value != null)
}

/** Shows "NAME • percent" for the selected item and applies the intensity as a percentage. */
suspend fun IntensityEffectViewModel.applyIntensity(progress: Float) {
    val item = selection.state.value?.item
    val progressIndex = ((0..100).last * progress).roundToInt()
    if (item != null) {
        val prefix = item.name.uppercase(Locale.ROOT)
        messages.flow.emit(ToolMessage("$prefix \u2022 $progressIndex"))
    }
    val hasItem = selection.state.value?.item != null
    // The controller gets the unrounded scaled value: 0.456 gives 45.6, while the message shows
    // 46.
    intensityController.target.setIntensity(progress * (0..100).last, hasItem)
}
