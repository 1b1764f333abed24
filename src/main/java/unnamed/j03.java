package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * A material easing curve (androidx's lookup-table interpolators): fast out, slow in unless another
 * curve is given (c: fast out, linear in; e: linear out, slow in).
 */
public final class j03 implements Interpolator {
    public static final Interpolator c = new FastOutLinearInInterpolator();
    public static final Interpolator e = new LinearOutSlowInInterpolator();

    private final Interpolator curve;

    public j03() {
        this(new FastOutSlowInInterpolator());
    }

    public j03(Interpolator curve) {
        this.curve = curve;
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
