package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DragScope
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Animates [state]'s position to [target] with [interpolation], dragging by each frame's step from
 * the position it started at; while it runs, the state is marked animating towards [target].
 */
suspend fun DragScope.suspendFloatUpdate(state: PageViewModelState, target: Float, interpolation: AnimationSpec<Float>) {
    val isAnimating = state.isAnimating
    val animationTarget = state.animationTarget
    val floatRef = Ref.FloatRef()
    floatRef.element = state.current.floatValue()
    animationTarget.value = target
    isAnimating.value = true
    // The finally block clears the target and the animating flag even when the animation throws or
    // is cancelled, so the state never stays marked as animating.
    try {
        val animation = Animatable(floatRef.element)
        animation.animateTo(target, interpolation) { dragBy(value - floatRef.element); floatRef.element = value }
    } finally {
        animationTarget.value = null
        isAnimating.value = false
    }
}
