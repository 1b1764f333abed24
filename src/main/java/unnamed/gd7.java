package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda of the purchase-success sheet under its renamed name: f is the sheet's drag
 * handle (PurchaseSuccessKt.SuccessHeader, with no modifier of its own).
 */
public final class gd7 {
    private gd7() {
    }

    public static final pb1 f = new pb1(-1445768921, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Skipped only when the caller says nothing changed and the composer may skip.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                PurchaseSuccessKt.SuccessHeader(Modifier.Companion, composer, 6);
            }
            return Unit.INSTANCE;
        }
    });
}
