/*
 * Wraps Compose's CubicBezierEasing, passing each fraction straight to it; equality and hashing
 * also defer to the wrapped easing.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/** A cubic Bézier easing through (a, b) and (c, d) (Compose's CubicBezierEasing). */
public final class CubicEasing implements Easing {
    private final CubicBezierEasing easing;

    public CubicEasing(float a, float b, float c, float d) {
        this.easing = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return easing.transform(fraction);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another CubicEasing whose wrapped easing is equal; a bare
        // CubicBezierEasing never matches.
        return other instanceof CubicEasing && ((CubicEasing) other).easing.equals(easing);
    }

    @Override
    public int hashCode() {
        return easing.hashCode();
    }
}
