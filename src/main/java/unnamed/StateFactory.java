package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * States as the screens and view models create and remember them (Compose's SnapshotStateKt). An
 * instance is the initial value maker a screen remembers, as its kind says: 21, 23, 27 (a password
 * shown) and 28 (a field focused once) a new state holding false, 22 a new state holding "", 24 an action that does nothing.
 */
public final class StateFactory implements Function0<Object> {
    private int kind;

    private StateFactory() {
    }

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21:
            case 23:
            case 27:
            case 28:
                return mutableStateOf(Boolean.FALSE);
            case 22:
                return mutableStateOf("");
            case 24:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No state factory of kind " + kind);
        }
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
