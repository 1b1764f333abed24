package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Node updates that the lowered layouts make in one call. */
public final class SetterShortcuts {
    private SetterShortcuts() {
    }

    /**
     * Sets the node's composite key hash through setter (when the node is new or the hash changed)
     * and reconciles the node after it, as a Layout does between its locals and its modifier.
     */
    public static void setHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        ComposerSetters.set(composer, hash, setter);
        ComposerSetters.commit(nodeComposer);
    }
}
