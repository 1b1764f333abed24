package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
public interface AnimationRunner {
    /**
     * Takes a transform, two Float values, a callback and a continuation.
     */
    Object animate(FloatTransform transform, Float f, Float f2, Function1 function1, Continuation continuation);
}
