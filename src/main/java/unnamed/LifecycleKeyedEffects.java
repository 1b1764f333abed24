package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The keyed lifecycle effects of androidx.lifecycle.compose (LifecycleStartEffect and
 * LifecycleResumeEffect with a key array) re-run from their restart block: each recomposes the
 * effect with the captured keys, owner and effect body, with bit 0 forced in the changed flags.
 * The composer's own flags argument is not used, as in any restart block.
 */
public final class LifecycleKeyedEffects {
    private LifecycleKeyedEffects() {
    }

    /** LifecycleStartEffect(keys, owner, effects) restarted. */
    public static Unit h(Object[] keys, LifecycleOwner owner, Function1 effects, int changed, int defaults,
            Composer composer, int flags) {
        LifecycleEffectKt.LifecycleStartEffect(keys, owner, effects, composer,
                ComposeChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /** LifecycleResumeEffect(keys, owner, effects) restarted. */
    public static Unit b(Object[] keys, LifecycleOwner owner, Function1 effects, int changed, int defaults,
            Composer composer, int flags) {
        LifecycleEffectKt.LifecycleResumeEffect(keys, owner, effects, composer,
                ComposeChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
