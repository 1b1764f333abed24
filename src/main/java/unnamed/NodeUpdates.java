package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updates of the layout node a Layout emits, under the names the screens call them by; see Updaters. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void set(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Reconciles the node after its key hash is set. */
    public static void applyPendingUpdates(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** Sets the composite key hash hash through setter (ComposeUiNode's) when the node is new or the hash changed. */
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        Updaters.set(composer, Integer.valueOf(hash), (Function2) setter);
    }

    /** Sets the composite key hash (ComposeUiNode's setter). */
    public static void setCompositeKeyHash(Composer composer, int hash) {
        Updaters.set(composer, Integer.valueOf(hash), NodeSetter.KEY_HASH);
    }
}
