package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.IntState;

public final class ArcAngle implements Function0 {
    public final float sweep;
    public final FocusBounds bounds;
    public final Animatable2 offset;
    public final IntState progressState;

    public ArcAngle(float f, FocusBounds focusBounds, Animatable2 animatable2, IntState intState) {
        this.sweep = f;
        this.bounds = focusBounds;
        this.offset = animatable2;
        this.progressState = intState;
    }

    @Override
    public final Object invoke() {
        float f = this.sweep;
        // A sweep of 90 with both offsets at 0 gives 90 / 2 + 180 = 225; both offsets are then
        // subtracted.
        return f / 2.0f + 180.0f - FocusGeometry.angleOffset(((Number) this.progressState.getValue()).floatValue(), f, this.bounds) - ((Number) this.offset.currentValue()).floatValue();
    }
}
