/*
 * Computes an arc's angle in degrees on each invoke. It starts from half the sweep plus 180. From
 * that it subtracts a slider offset, derived from the current progress, and an animated offset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class ArcAngle implements Function0 {
    public final float sweep;
    public final SliderSide bounds;
    public final Animatable2 offset;
    public final State progressState;

    public ArcAngle(float f, SliderSide focusBounds, Animatable2 animatable2, State intState) {
        this.sweep = f;
        this.bounds = focusBounds;
        this.offset = animatable2;
        this.progressState = intState;
    }

    @Override
    public final Object invoke() {
        float f = this.sweep;
        // For example, with a sweep of 60, calculateOffset returning 10 and an animated value of
        // 5, the result is 30 + 180 - 10 - 5 = 195.
        return f / 2.0f + 180.0f - BokehFocusKt.calculateOffset(((Number) this.progressState.getValue()).floatValue(), f, this.bounds) - ((Number) this.offset.currentValue()).floatValue();
    }
}
