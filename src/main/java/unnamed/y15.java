package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content lambdas with one receiver-like argument, chosen by kind. Kind 0 is the lazy
 * layout's body of ComposeParcelUtils.OverlayContainer: it gets the saveable state holder of the
 * items and composes the layout with the prefetch state (first), modifier (second), measure
 * policy (third) and the held item provider (fourth). Kind 6 is the purchase-success sheet's body
 * (PurchaseSuccessParts.PurchaseSuccessSheetBody).
 */
public final class y15 implements Function3<Object, Composer, Integer, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public y15(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object arg, Composer composer, Integer changed) {
        switch (kind) {
            case 0:
                LazyLayoutParts.LazyLayoutContent((LazyLayoutPrefetchState) first, (Modifier) second,
                        (LazyLayoutMeasurePolicy) third, (State) fourth, (SaveableStateHolder) arg, composer, 0);
                return Unit.INSTANCE;
            case 6:
                // The purchase-success sheet's body (PurchaseSuccessKt.PurchaseSuccessSheet): first the
                // date the purchase is valid until, second the sheet's scope, third its state, fourth
                // the continue action. Skipped when the caller says nothing changed.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PurchaseSuccessParts.PurchaseSuccessSheetBody((LocalDate) first, (CoroutineScope) second,
                            (SheetState) third, (Function0) fourth, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                // The other kinds are the content of screens that are not built yet.
                throw new IllegalStateException("y15: no content of kind " + kind);
        }
    }
}
