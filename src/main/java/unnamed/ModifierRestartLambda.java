package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a composable that takes a modifier, with the arguments it was called with; kind picks
 * the composable: 2 NavBarKt.NavBarLogo(modifier), 26 FilmPhoneLayout's FilmPhoneContent(item,
 * modifier). The changed flags get bit 0 set, as a restart passes them.
 */
public final class ModifierRestartLambda implements Function2 {
    public final Object item;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ModifierRestartLambda(Modifier modifier, int changed, int kind) {
        this(null, changed, kind, modifier);
    }

    public ModifierRestartLambda(Object item, int changed, int kind, Modifier modifier) {
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Number) ignoredChanged).intValue();
        int flags = ComposeChangedFlags.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                NavBarKt.NavBarLogo(modifier, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 26:
                FilmPhoneLayout.FilmPhoneContent((CandidateItem) item, modifier, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No ModifierRestartLambda of kind " + kind);
        }
    }
}
