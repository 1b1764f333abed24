/*
 * Composable effect that observes a LifecycleOwner through a remembered ObserverCallback built
 * from the two callbacks. It also registers a restart lambda, so recomposition re-runs it with the
 * same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LifecycleEffects {
    public static final void observeLifecycle(LifecycleOwner owner, Function1 onStateChanged, Function0 onDispose, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1868327245);
        // Each argument contributes a changed bit (4, 32, 256) or an unchanged bit (2, 16, 128),
        // ORed over the caller's flags.
        int dirty = changed | (composerImpl.changed((Object) owner) ? 4 : 2) | (composerImpl.changed((Object) onStateChanged) ? 32 : 16) | (composerImpl.changed((Object) onDispose) ? 256 : 128);
        if (!composerImpl.shouldSkip(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean invalid = ((dirty & 112) == 32) | composerImpl.changed((Object) owner) | ((dirty & 896) == 256);
            Object it = composerImpl.rememberedValue();
            // The observer is rebuilt on first composition or when onStateChanged, owner or
            // onDispose changed, so a stale callback is not kept.
            if (invalid || it == EmptySlot.VALUE) {
                it = new ObserverCallback(owner, onStateChanged, onDispose, 0);
                composerImpl.updateRememberedValue(it);
            }
            ComposeRuntime.observe(owner, (Function1) it, composerImpl);
        }
        RestartScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentLambda6(owner, onStateChanged, onDispose, changed, 0);
        }
    }
}
