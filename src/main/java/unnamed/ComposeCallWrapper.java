/*
 * Captures the arguments of one coloredTextButton call so that Compose can run it again later.
 * invoke receives a Composer and a changed value, then forwards every stored argument unchanged,
 * so each re-run draws the same button.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long colorPrimary;
    public final long colorSecondary;
    public final boolean enabled;
    public final int flags;
    public final int changedBits;

    public ComposeCallWrapper(String text, Function0 onClick, Modifier modifier, long colorPrimary, long colorSecondary, boolean enabled, int flags, int changedBits) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.enabled = enabled;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The stored flags, with their lowest bit forced on, go through
        // RecomposeFlags.markChanged, so the construction-time flags set the call's change bits
        // rather than the changed argument.
        ActionButtons.coloredTextButton(this.text, this.onClick, this.modifier, this.colorPrimary, this.colorSecondary, this.enabled, (Composer) composer, RecomposeFlags.markChanged(this.flags | 1), this.changedBits);
        return Unit.INSTANCE;
    }
}
