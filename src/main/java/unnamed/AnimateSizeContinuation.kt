/*
 * Animates a float from 0 toward ar's scaled value for initialIndexVal, suspending until
 * CaptionButtonV3.animate completes.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun animateSize(
    ar: OffsetScaler,
    initialIndexVal: Long,
    initializesEditableModifier: Ref.FloatRef,
    scope: FloatAnimationState
) {
    // The callback is a ContentLambda6 over the float ref, the scaler and the animation state with
    // kind 27.
    CaptionButtonV3
        .animate(
            0.0f,
            ar.scale(initialIndexVal),
            null,
            ContentLambda6(
                initializesEditableModifier,
                ar,
                scope,
                27
            )
        )
}
