/*
 * Keyframe animation with no keyframes that returns one fixed value, passed through a Transformer
 * together with the current progress.
 */
package unnamed;

import java.util.Collections;

public final class FixedValueAnimation extends BaseKeyframeAnimation {
    public final Object fixedValue;

    public FixedValueAnimation(Transformer transformer, Object value) {
        // The list is empty and f ignores its keyframe argument, so results come only from e().
        super(Collections.EMPTY_LIST);
        j(transformer);
        this.fixedValue = value;
    }

    @Override
    public final float b() {
        // Returns 1.0 whatever the progress is.
        return 1.0f;
    }

    @Override
    public final Object e() {
        Transformer transformer = this.e;
        Object value = this.fixedValue;
        float progress = this.d;
        // fixedValue is both the start and end value, with 0 as both frame values, and the stored
        // progress is passed for all three progress arguments.
        return transformer.transform(0.0f, 0.0f, value, value, progress, progress, progress);
    }

    @Override
    public final Object f(AnimationKeyframe keyframe, float progress) {
        return e();
    }

    @Override
    public final void h() {
        // Calls the base h() only when a transformer is set.
        if (this.e != null) {
            super.h();
        }
    }

    @Override
    public final void i(float progress) {
        // Only stores the progress; e() reads it on its next call.
        this.d = progress;
    }
}
