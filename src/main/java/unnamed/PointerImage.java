/*
 * Draws the focus pointer as a composable lambda: each call either skips or hands the drawable and
 * the alpha state's current value, as a float, to FocusPointer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The focus pointer's image drawable at the alpha that alpha holds (BokehFocusComposables.FocusPointer). */
public final class PointerImage implements Function2<Composer, Integer, Unit> {
    public final int drawable;
    public final State alpha;

    public PointerImage(int drawable, State alpha) {
        this.drawable = drawable;
        this.alpha = alpha;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the change bits report no changed input and the composer is skipping, the previous
        // output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BokehFocusComposables.FocusPointer(drawable, ((Number) alpha.getValue()).floatValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
