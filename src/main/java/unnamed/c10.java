package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a composable of the purchase-success sheet that takes only a modifier, with the
 * modifier and changed flags it was first called with: kind 6 the sheet's drag handle
 * (SuccessHeader), kind 7 the confetti (ConfettiAnimation).
 */
public final class c10 implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public c10(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 6:
                PurchaseSuccessKt.SuccessHeader(modifier, (Composer) composer, ComposeFunctions.updateChangedFlags(changed | 1));
                break;
            case 7:
                PurchaseSuccessKt.ConfettiAnimation(modifier, (Composer) composer, ComposeFunctions.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalArgumentException("No restart of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
