/*
 * Keeps playback state for a Lottie composition in observable cells and moves it forward one frame
 * at a time. advanceFrame turns the time since the previous frame into a progress delta scaled by
 * offsetDerived, wraps across passes while raising count, and stops at maxFrames. All progress
 * writes go through setProgress, which keeps the raw value in lastProgress and the possibly
 * snapped one in progress, which is also this object's State value.
 */
package unnamed;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.State;
import com.airbnb.lottie.LottieComposition;
public final class AnimationState implements State {
    public final ParcelableMutableState playing;
    public final ParcelableMutableState count;
    public final ParcelableMutableState maxCount;
    public final ParcelableMutableState paused;
    public final ParcelableMutableState target;
    public final ParcelableMutableState speed;
    public final ParcelableMutableState snapToGrid;
    public final ValueHolder2 offsetDerived;
    public final ParcelableMutableState animation;
    public final ParcelableMutableState lastProgress;
    public final ParcelableMutableState progress;
    public final ParcelableMutableState lastFrameTime;
    public final ValueHolder2 targetOffset;
    public final MutatorMutex lock = new MutatorMutex();

    public AnimationState() {
        this.playing = MiscHelpers.createState(false);
        this.count = MiscHelpers.createState(1);
        this.maxCount = MiscHelpers.createState(1);
        this.paused = MiscHelpers.createState(false);
        this.target = MiscHelpers.createState(null);
        this.speed = MiscHelpers.createState(1.0f);
        this.snapToGrid = MiscHelpers.createState(false);
        this.offsetDerived = MiscHelpers.createLazy(new AnimationStateLambda(this, 1));
        this.animation = MiscHelpers.createState(null);
        this.lastProgress = MiscHelpers.createState(0.0f);
        this.progress = MiscHelpers.createState(0.0f);
        // Long.MIN_VALUE marks that no frame has been seen yet, so the first advanceFrame uses a
        // zero time step.
        this.lastFrameTime = MiscHelpers.createState(Long.MIN_VALUE);
        this.targetOffset = MiscHelpers.createLazy(new AnimationStateLambda(this, 0));
        MiscHelpers.createLazy(new AnimationStateLambda(this, 2));
    }

    public final float getTargetOffset() {
        return ((Number) this.targetOffset.getValue()).floatValue();
    }

    public final int getSpawned() {
        return ((Number) this.count.getValue()).intValue();
    }

    public final float getCurrentValue() {
        return ((Number) this.progress.getValue()).floatValue();
    }

    public final float getSpeed() {
        return ((Number) this.speed.getValue()).floatValue();
    }

    public final void setCount(int count) {
        this.count.setValue(count);
    }

    /**
     * The unsnapped value goes to lastProgress, which advanceFrame builds on next time, so
     * snapping does not pile up across frames. Snapping runs only with snapToGrid set and a
     * composition loaded; at 30 fps the step is 1/30, so 0.05 becomes about 0.0333.
     */
    public final void setProgress(float value) {
        this.lastProgress.setValue(value);
        if ((Boolean) this.snapToGrid.getValue()) {
            LottieComposition anim = (LottieComposition) this.animation.getValue();
            if (anim != null) {
                // Snap to the start of the current frame
                value -= value % (1.0f / anim.getFrameRate());
            }
        }
        this.progress.setValue(value);
    }

    /**
     * Returns false only when count would pass maxFrames, after parking progress at
     * getTargetOffset() and count at maxFrames; otherwise true, including when no composition is
     * loaded.
     */
    public static final boolean advanceFrame(AnimationState state, int maxFrames, long frameTimeNanos) {
        ParcelableMutableState animation = state.animation;
        ParcelableMutableState lastProgress = state.lastProgress;
        ValueHolder2 offsetDerived = state.offsetDerived;
        ParcelableMutableState lastFrameTime = state.lastFrameTime;

        LottieComposition anim = (LottieComposition) animation.getValue();
        if (anim == null) return true;
        long dtNs = ((Number) lastFrameTime.getValue()).longValue() == Long.MIN_VALUE ? 0L : frameTimeNanos - ((Number) lastFrameTime.getValue()).longValue();
        lastFrameTime.setValue(frameTimeNanos);
        state.flushPending();
        state.flushPending();

        // Time is cut to whole milliseconds before dividing by the duration; with a 1000 ms
        // duration a 250 ms frame gives elapsed 0.25.
        long dtMs = dtNs / 1_000_000L;
        float elapsed = dtMs / anim.getDuration();
        float delta = elapsed * ((Number) offsetDerived.getValue()).floatValue();
        // pos is how far the new position overshoots the pass end: past 1 going forward, below 0
        // when offsetDerived is negative. Forward, lastProgress 0.9 plus delta 0.25 gives pos
        // 0.15.
        float pos = ((Number) offsetDerived.getValue()).floatValue() < 0.0f ? -(((Number) lastProgress.getValue()).floatValue() + delta) : (((Number) lastProgress.getValue()).floatValue() + delta) - 1.0f;
        // A negative pos means the step stays inside the current pass, so progress just moves by
        // delta from the last value clamped to 0..1.
        if (pos < 0.0f) {
            float newVal = RangeUtils.coerceInFloat(((Number) lastProgress.getValue()).floatValue(), 0.0f, 1.0f) + delta;
            state.setProgress(newVal);
            return true;
        }
        // Truncation counts whole extra passes; the pass just ended adds one, so pos 0.15 gives
        // advancedCount 1 and pos 2.4 gives 3.
        int nSteps = (int) (pos / 1.0f);
        int advancedCount = nSteps + 1;
        if (state.getSpawned() + advancedCount > maxFrames) {
            state.setProgress(state.getTargetOffset());
            state.setCount(maxFrames);
            return false;
        }
        state.setCount(state.getSpawned() + advancedCount);
        float leftover = pos - ((float) nSteps * 1.0f);
        // The leftover is measured from 0 going forward or from 1 going backward: pos 0.15 yields
        // 0.15 or 0.85.
        state.setProgress(((Number) offsetDerived.getValue()).floatValue() < 0.0f ? 1.0f - leftover : 0.0f + leftover);
        return true;
    }

    public static final void setPlaying(AnimationState state, boolean playing) {
        state.playing.setValue(playing);
    }

    public final void flushPending() {
        if (target.getValue() == null) return;
        com.appsflyer.internal.s.k();
    }

    @Override
    public final Object getValue() {
        return this.getCurrentValue();
    }
}
