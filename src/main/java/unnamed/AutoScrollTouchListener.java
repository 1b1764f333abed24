/*
 * Turns touches near a view's edges into scroll speeds for a target view. onTouch gets one speed
 * per axis from computeScrollVelocity. That method measures how deep the pointer sits inside the
 * edge zone with computeEdgeOffset, shapes the depth with an accelerating curve and scales it by
 * the target size. Both speeds go into the shared scrollState, and if the scrollable view can
 * still move vertically an ActionRunnable is started. Up and cancel events call runScroll, which
 * stamps timing fields on scrollState.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScrollTouchListener implements View.OnTouchListener
{
    public static final int TAP_TIMEOUT;
    public final AccelerateInterpolator interpolator;
    public boolean isAnimating;
    public boolean isDelivering;
    public boolean isEnabled;
    public boolean isPressed;
    /**
     * Per-axis cap on the edge zone size, with index 0 horizontal and index 1 vertical, as in
     * every float array here.
     */
    public final float[] maxVelocity;
    public final float[] rampUpRate;
    public ActionRunnable scrollRunnable;
    public final f70 scrollState;
    public final qh2 targetView;
    public final float[] activationEdge;
    public final int delayMs;
    /**
     * Chooses the computeEdgeOffset rule: 0 and 1 measure depth inside the zone, and 2 measures
     * distance past it.
     */
    public final int edgeMode;
    public boolean hasStarted;
    public final float[] maxVelocityLimit;
    public final float[] minVelocity;
    public final qh2 scrollableView;
    
    public AutoScrollTouchListener(final qh2 targetView) {
        this.interpolator = new AccelerateInterpolator();
        this.activationEdge = new float[] { 0.0f, 0.0f };
        this.maxVelocity = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        this.rampUpRate = new float[] { 0.0f, 0.0f };
        this.minVelocity = new float[] { 0.0f, 0.0f };
        this.maxVelocityLimit = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
        (this.scrollState = new f70()).e = Long.MIN_VALUE;
        this.scrollState.g = -1L;
        this.scrollState.f = 0L;
        this.targetView = targetView;
        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Scales 1575 by density, rounds to whole pixels and divides by 1000 to get a
        // per-millisecond cap: density 2.0 gives 3150, then 3.15. The 315 below gives a minimum of
        // 0.63 the same way.
        final float n = (float)(int)(displayMetrics.density * 1575.0f + 0.5f);
        this.maxVelocityLimit[0] = n / 1000.0f;
        this.maxVelocityLimit[1] = n / 1000.0f;
        final float n2 = (float)(int)(displayMetrics.density * 315.0f + 0.5f);
        this.minVelocity[0] = n2 / 1000.0f;
        this.minVelocity[1] = n2 / 1000.0f;
        this.edgeMode = 1;
        this.maxVelocity[0] = Float.MAX_VALUE;
        this.maxVelocity[1] = Float.MAX_VALUE;
        this.activationEdge[0] = 0.2f;
        this.activationEdge[1] = 0.2f;
        this.rampUpRate[0] = 0.001f;
        this.rampUpRate[1] = 0.001f;
        this.delayMs = AutoScrollTouchListener.TAP_TIMEOUT;
        this.scrollState.a = 500;
        this.scrollState.b = 500;
        this.scrollableView = targetView;
    }
    
    /**
     * Tests the upper bound first; NaN passes through unchanged because both comparisons fail.
     */
    public static float clamp(float n, final float n2, final float n3) {
        if (n > n3) {
            return n3;
        }
        if (n < n2) {
            return n2;
        }
        return n;
    }
    
    /**
     * Maps a distance n from an edge and a zone size n2 to a depth. In modes 0 and 1 a point
     * inside the zone gives 1 - n/n2, so n=10 and n2=40 give 0.75, while any n at or beyond n2
     * gives 0. A negative n gives 1 only in mode 1 while animating, and otherwise 0. Mode 2 gives
     * n/-n2, and only for negative n.
     */
    public final float computeEdgeOffset(final float n, float n2) {
        if (n2 == 0.0f) {
            return 0.0f;
        }
        final int edgeMode = this.edgeMode;
        if ((edgeMode == 0 || edgeMode == 1) && n < n2) {
            if (n < 0.0f) {
                if (this.isAnimating && edgeMode == 1) {
                    return 1.0f;
                }
                return 0.0f;
            }
            else {
                n2 = n / n2;
            }
        }
        else {
            if (edgeMode != 2 || n >= 0.0f) {
                return 0.0f;
            }
            return n / -n2;
        }
        return 1.0f - n2;
    }
    
    /**
     * Subtracts the near-edge depth from the far-edge depth, so the sign points toward the far
     * edge. Example with height 1000 and y=950: the zone is 200, the far depth is 1-50/200=0.75
     * and the near depth is 0. The curve squares 0.75 to 0.5625, times 0.001*1000 it stays 0.5625,
     * and it is then clamped up to the 0.63 minimum at density 2.0.
     */
    public final float computeScrollVelocity(final float n, final float n2, final float n3, final int n4) {
        final float n5 = clamp(this.activationEdge[n4] * n2, 0.0f, this.maxVelocity[n4]);
        final float edgeOffset = this.computeEdgeOffset(n, n5);
        final float n6 = this.computeEdgeOffset(n2 - n, n5) - edgeOffset;
        float v;
        if (n6 < 0.0f) {
            v = clamp(-this.interpolator.getInterpolation(-n6), -1.0f, 1.0f);
        }
        else if (!(n6 > 0.0f)) {
            return 0.0f;
        }
        else {
            v = clamp(this.interpolator.getInterpolation(n6), -1.0f, 1.0f);
        }
        if (v == 0.0f) {
            return 0.0f;
        }
        final float n7 = this.rampUpRate[n4];
        final float minLimit = this.minVelocity[n4];
        final float maxVelocityLimit = this.maxVelocityLimit[n4];
        final float n8 = n7 * n3;
        if (v > 0.0f) {
            return clamp(v * n8, minLimit, maxVelocityLimit);
        }
        return -clamp(-v * n8, minLimit, maxVelocityLimit);
    }
    
    /**
     * With isDelivering set, this only clears isAnimating. Otherwise it stores the time since
     * scrollState.e, clamped to 0..b, in i, stores a(now) in h and stores now in g.
     */
    public final void runScroll() {
        if (this.isDelivering) {
            this.isAnimating = false;
            return;
        }
        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        final f70 scrollState = this.scrollState;
        int n = (int)(currentAnimationTimeMillis - scrollState.e);
        final int limit = scrollState.b;
        if (n > limit) {
            n = limit;
        }
        else if (n < 0) {
            n = 0;
        }
        scrollState.i = n;
        scrollState.h = scrollState.a(currentAnimationTimeMillis);
        scrollState.g = currentAnimationTimeMillis;
    }
    
    /**
     * Only the vertical speed d is checked. A zero d makes 0/0, which is NaN, and the int cast
     * turns NaN into 0, so the result is false, as it is for an empty view. Moving down, it looks
     * for items past the last visible one or a last child reaching below the bottom. Moving up, it
     * looks for a first position above 0 or a first child starting above the top.
     */
    public final boolean canScrollFurther() {
        final f70 scrollState = this.scrollState;
        final float verticalVelocity = scrollState.d;
        final int n = (int)(verticalVelocity / Math.abs(verticalVelocity));
        Math.abs(scrollState.c);
        if (n == 0) {
            return false;
        }
        final qh2 scrollableView = this.scrollableView;
        final int count = scrollableView.getCount();
        if (count == 0) {
            return false;
        }
        final int childCount = scrollableView.getChildCount();
        final int firstVisiblePosition = scrollableView.getFirstVisiblePosition();
        if (n > 0) {
            return firstVisiblePosition + childCount < count || scrollableView.getChildAt(childCount - 1).getBottom() > scrollableView.getHeight();
        }
        return n < 0 && (firstVisiblePosition > 0 || scrollableView.getChildAt(0).getTop() < 0);
    }
    
    /**
     * Always returns false, leaving the event to the view. Action 0 (down) resets hasStarted and,
     * like 2 (move), recomputes both speeds; actions 1 and 3 only call runScroll. A start sets
     * isAnimating and isDelivering. It then posts the runnable after delayMs on the first start
     * since a press, or runs it at once.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (!this.isEnabled) {
            return false;
        }
        final int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                this.runScroll();
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                this.runScroll();
                return false;
            }
        }
        else {
            this.isPressed = true;
            this.hasStarted = false;
        }
        final qh2 targetView = this.targetView;
        final float horizontalVelocity = this.computeScrollVelocity(motionEvent.getX(), (float)view.getWidth(), (float)targetView.getWidth(), 0);
        final float verticalVelocity = this.computeScrollVelocity(motionEvent.getY(), (float)view.getHeight(), (float)targetView.getHeight(), 1);
        final f70 scrollState = this.scrollState;
        scrollState.c = horizontalVelocity;
        scrollState.d = verticalVelocity;
        if (!this.isAnimating && this.canScrollFurther()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new ActionRunnable(this, 2);
            }
            this.isAnimating = true;
            this.isDelivering = true;
            int delay;
            if (!this.hasStarted && (delay = this.delayMs) > 0) {
                final WeakHashMap viewMap = w8a.a;
                targetView.postOnAnimationDelayed(this.scrollRunnable, delay);
            }
            else {
                this.scrollRunnable.run();
            }
            this.hasStarted = true;
        }
        return false;
    }
    
    static {
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }
}
