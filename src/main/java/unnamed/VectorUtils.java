package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** Snapshot states as the view models create them (Compose's SnapshotStateKt). */
public final class VectorUtils {
    private VectorUtils() {
    }

    /** A new state holding value (mutableStateOf, structural equality). */
    public static <T> MutableState<T> mutableState(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A new state holding value (mutableStateOf). */
    public static <T> MutableState<T> createState(T value) {
        return mutableState(value);
    }

    /** A state computed by calculation from the states it reads (derivedStateOf). */
    public static <T> State<T> derivedState(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
