package unnamed;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

/**
 * A value read when asked, chosen by kind: kind 1 the progress of a Lottie animation (for
 * LottieAnimation's progress lambda, so the animation redraws without recomposing).
 */
public final class rx0 implements Function0<Object> {
    public final Object source;
    public final int kind;

    public rx0(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return ((LottieAnimationState) source).getProgress();
            default:
                throw new IllegalArgumentException("No value of kind " + kind);
        }
    }
}
