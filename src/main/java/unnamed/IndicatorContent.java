/*
 * Holds the arguments of one ProgressIndicators.Indicator call so Compose can invoke it again on a
 * new Composer. invoke forwards the stroke width, gap values and modifier unchanged. It sets bit 1
 * in the changed flags and passes the defaults mask through as it is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorContent implements Function2 {
    public final int $strokeWidthDp;
    public final int $gapSizeDp;
    public final float $gapSize;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public IndicatorContent(int i, int i2, float f, Modifier modifier, int i3, int i4) {
        this.$strokeWidthDp = i;
        this.$gapSizeDp = i2;
        this.$gapSize = f;
        this.$modifier = modifier;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ProgressIndicators.Indicator(this.$strokeWidthDp, this.$gapSizeDp, this.$gapSize, this.$modifier, composer2, ComposeChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
