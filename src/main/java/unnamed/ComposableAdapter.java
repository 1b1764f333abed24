package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final long colorValue;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;

    public ComposableAdapter(String title, String subtitle, long colorValue, boolean enabled, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.colorValue = colorValue;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changed = this.changed;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = vo4.p0(changed | 1);
                    Chips.Chip(this.title, this.subtitle, this.colorValue, this.enabled, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = vo4.p0(changed | 1);
                    Chips.Chip(this.title, this.subtitle, this.colorValue, this.enabled, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
