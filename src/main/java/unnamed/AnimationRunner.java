package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
public interface AnimationRunner {
    /**
     * Takes a transform, two Float values, a callback and a continuation.
     */
    Object animate(FloatTransform transform, Float f, Float f2, Function1 function1, Continuation continuation);

    /** Scrolls [target]'s list by offset less start pixels in duration ms, with easing (ScrollAnimationTarget.animate). */
    static Object animate(ScrollAnimationTarget target, int offset, int start, int duration, androidx.compose.animation.core.Easing easing, Continuation continuation) {
        return ScrollAnimationTarget.animate(target, offset, start, duration, easing, continuation);
    }
}
