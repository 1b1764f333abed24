/*
 * Keeps the arguments of one ScreenContent.showLogoOrBackground call so that Compose can run that
 * call again on recomposition; invoke passes the same form factor, background and logo flags back
 * with the caller's changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes ScreenContent.showLogoOrBackground with the arguments it was first called with and
 * the caller's changed flags (its restart block).
 */
public final class ShowLogoBlock implements Function2 {
    public final FormFactor formFactor;
    public final boolean solidBackground;
    public final boolean solidBackgroundForced;
    public final boolean showLogo;
    public final boolean showLogoForced;
    /**
     * The changed flags of the first call, reused on every rerun rather than the flags Compose
     * hands to invoke.
     */
    public final int changed;

    public ShowLogoBlock(FormFactor formFactor, boolean solidBackground, boolean solidBackgroundForced, boolean showLogo, boolean showLogoForced, int changed) {
        this.formFactor = formFactor;
        this.solidBackground = solidBackground;
        this.solidBackgroundForced = solidBackgroundForced;
        this.showLogo = showLogo;
        this.showLogoForced = showLogoForced;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before ComposeFunctions.updateChangedFlags derives the
        // flags for this rerun.
        ScreenContent.showLogoOrBackground(this.formFactor, this.solidBackground, this.solidBackgroundForced, this.showLogo, this.showLogoForced,
                (Composer) composer, ComposeFunctions.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
