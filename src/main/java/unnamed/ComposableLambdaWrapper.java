/*
 * Wraps one deferred call to EffectActionButton as a Kotlin two-argument function: the constructor
 * captures every argument except the composer, and each invoke replays the call with the composer
 * it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final CandidateItem scope;
    public final EventPayload item;
    public final boolean enabled;
    public final Function2 content;
    public final Modifier modifier;
    public final int flags;
    public final int changedFlags;

    public ComposableLambdaWrapper(CandidateItem scope, EventPayload item, boolean enabled, Function2 content, Modifier modifier, int flags, int changedFlags) {
        this.scope = scope;
        this.item = item;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before the update, so flags 6 becomes 7 going in;
        // changedFlags is passed on unchanged.
        int updatedFlags = ComposeChangedFlags.updateChangedFlags(this.flags | 1);
        EffectItemComposables.EffectActionButton(this.scope, this.item, this.enabled, this.content, this.modifier, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
