package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.suspendFloatUpdate(state: PageViewModelState, target: Float, interpolation: ImageSaverCallback) {
    val isAnimating = state.isAnimating
    val animationTarget = state.animationTarget
    val floatRef = Ref.FloatRef()
    floatRef.element = state.current.floatValue()
    animationTarget.value = target
    isAnimating.value = true
    // The finally block clears the target and the animating flag even when the animation throws or
    // is cancelled, so the state never stays marked as animating.
    try {
        val animation = StateValues.of(floatRef.element)
        animation.animateTo(target, interpolation, block = FrameLambda(4, this, floatRef))
    } finally {
        animationTarget.value = null
        isAnimating.value = false
    }
}
