package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a composable that takes two values and a flag, with the values and changed flags it
 * was first called with: kind 2 the empty catalog (CatalogHelpers.CatalogEmptyState: its layout,
 * its action, disabled or not), kind 9 the purchase-success content (PurchaseSuccessContent: its
 * text, its action, centred or not).
 */
public final class x8 implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public x8(int changed, int kind, Object first, Object second, boolean flag) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 2:
                CatalogHelpers.CatalogEmptyState((FormFactor) first, flag, (Function0) second, (Composer) composer,
                        ComposeFunctions.updateChangedFlags(changed | 1));
                break;
            case 9:
                PurchaseSuccessKt.PurchaseSuccessContent((String) first, flag, (Function0) second, (Composer) composer,
                        ComposeFunctions.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalArgumentException("No restart of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
