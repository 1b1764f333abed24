/*
 * Function2 adapter that, chosen by kind, calls one of four composable Content methods with the
 * two stored objects and with invoke's first argument cast to Composer; the second argument is
 * ignored. Kinds 0, 1 and 2 pass number with bit 0 set through
 * ComposeChangedFlags.updateChangedFlags and pass flags unchanged. Any other kind passes number as
 * a plain int argument and sets bit 0 on flags instead. Every call returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DispatchFunction2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int number;
    public final int flags;

    public DispatchFunction2(Object first, Object second, int number, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.flags;
        int number = this.number;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                DefaultStyles.StyledContent((Modifier) first, (CompositionCache) second, (Composer) obj, ComposeChangedFlags.updateChangedFlags(number | 1), flags);
                break;
            case 1:
                ((FormFactorSection) first).Content((FormFactor) second, (Composer) obj, ComposeChangedFlags.updateChangedFlags(number | 1), flags);
                break;
            case 2:
                ContainerLayout.Content((ContainerState) first, (Function3) second, (Composer) obj, ComposeChangedFlags.updateChangedFlags(number | 1), flags);
                break;
            default:
                // Here number is a value argument of ImageSection.Content, not a flag set, so
                // flags is the value run through updateChangedFlags.
                ImageSection.Content((Modifier) first, (SliderViewModel) second, number, (Composer) obj, ComposeChangedFlags.updateChangedFlags(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
