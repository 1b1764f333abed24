package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Snapshot-state factories (compose runtime) by the names the screens call them. */
public final class StateFactories {
    private StateFactories() {
    }

    /** A mutable state holding value, compared by structural equality. */
    public static MutableState<Object> mutable(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A state whose value is calculation's result, recalculated when the states it reads change. */
    public static State<Object> derivedState(Function0<?> calculation) {
        return SnapshotStateKt.derivedStateOf((Function0<Object>) calculation);
    }

    /** Like derivedState, with policy deciding whether a new result counts as a change. */
    public static State<Object> derived(SnapshotMutationPolicy<?> policy, Function0<?> calculation) {
        return SnapshotStateKt.derivedStateOf((SnapshotMutationPolicy<Object>) policy, (Function0<Object>) calculation);
    }

    /** A state remembered in the composition that always holds the latest value. */
    public static State<Object> rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
