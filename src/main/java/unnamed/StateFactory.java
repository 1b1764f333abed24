package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/** States as the screens and view models create and remember them (Compose's SnapshotStateKt). */
public final class StateFactory {
    private StateFactory() {
    }

    /** A new state holding value (mutableStateOf, structural equality). */
    public static MutableState<Object> mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A new state holding value (mutableStateOf). */
    public static MutableState<Object> mutableState(Object value) {
        return mutableStateOf(value);
    }

    /** A new state holding value (mutableStateOf). */
    public static MutableState<Object> create(Object value) {
        return mutableStateOf(value);
    }

    /** A remembered state that always holds the latest value (rememberUpdatedState). */
    public static State<Object> rememberUpdatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** The same remembered latest-value state as {@link #rememberUpdatedState}, under the name other files call. */
    public static State<Object> rememberUpdated(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    /** A state starting at initialValue that producer sets from a coroutine (produceState). */
    public static State<Object> produce(Composer composer, Object initialValue, Function2 producer) {
        return SnapshotStateKt.produceState(initialValue, producer, composer, 0);
    }
}
