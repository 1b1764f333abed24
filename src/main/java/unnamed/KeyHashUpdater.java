package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updates of the layout node a Layout emits, under the names the screens call them by; see Updaters. */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    /** Sets the composite key hash through setter, then reconciles the node. */
    public static void update(int hash, Composer composer, Function2 setter, Composer same) {
        Updaters.setKeyHash(composer, hash, setter);
    }
}
