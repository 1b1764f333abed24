package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallback2 implements Function2 {
    public final int variant;
    public final Object target;
    public final boolean first;
    public final boolean second;
    public final int changed;

    public ComposeCallback2(boolean first, boolean second, Function0 onClick, int changed) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.target = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                CatalogHelpers.CatalogEmptyActionButton(this.first, this.second, (Function0) this.target, (Composer) obj, ComposeChangedFlags.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                MonochromeComposables.monochromePanel((MonochromeViewModel) this.target, this.first, this.second, (Composer) obj, ComposeChangedFlags.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposeCallback2(MonochromeViewModel monochromeViewModel, boolean first, boolean second, int changed) {
        this.variant = 1;
        this.target = monochromeViewModel;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}
