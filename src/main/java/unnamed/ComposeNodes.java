package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updates of the layout node a Layout emits, under the names the screens call them by; see Updaters. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void update(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Reconciles the node after its key hash is set. */
    public static void reconcile(Composer composer) {
        Updaters.updateKeyHash(composer);
    }
}
