package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** Snapshot states (Compose's SnapshotStateKt) as the screens create them. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    /** A new state holding value (mutableStateOf, structural equality). */
    public static MutableState<Object> mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A new state holding value (mutableStateOf). */
    public static MutableState<Object> stateOf(Object value) {
        return mutableStateOf(value);
    }

    /** A state computed by calculation from the states it reads (derivedStateOf). */
    public static State<Object> derivedStateOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
