package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function2;

/** Updates of the layout node a Layout emits, under the names the screens call them by; see Updaters. */
public final class ic1 {
    private ic1() {
    }

    /** Sets the composite key hash through setter, then reconciles the node. */
    public static void r(int hash, Composer composer, Function2 setter, Composer same) {
        Updaters.setKeyHash(composer, hash, setter);
    }

    /** A new int state holding initial, remembered in the composer's current slot (remember { mutableIntStateOf(initial) }). */
    public static MutableIntState e(int initial, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(initial);
        composer.updateRememberedValue(state);
        return state;
    }
}
