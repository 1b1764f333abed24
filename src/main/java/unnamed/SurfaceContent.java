/*
 * Recomposition lambda that calls CloseButtonKt.closeButton again with the arguments it captured
 * when it was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    public final int $containerColor;
    public final Shape $shape;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final float $tonalElevation;
    public final Function0 $onClick;
    public final int $changed;
    /**
     * Passed through unchanged as the last argument of closeButton.
     */
    public final int $defaultFlags;

    public SurfaceContent(int containerColor, Shape shape, boolean enabled, Modifier modifier, float tonalElevation, Function0 onClick, int changed, int defaultFlags) {
        this.$containerColor = containerColor;
        this.$shape = shape;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$tonalElevation = tonalElevation;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 before updateChanged; for example, a captured 6 becomes 7.
        int updatedChanged = RecomposeFlags.updateChanged(this.$changed | 1);
        CloseButtonKt.closeButton(this.$containerColor, this.$shape, this.$enabled, this.$modifier, this.$tonalElevation, this.$onClick, composer, updatedChanged, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
