package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** Remembered states as the files call them. */
public final class StateMemos {
    private StateMemos() {
    }

    /** A state remembered here that always holds the latest value (rememberUpdatedState). */
    public static <T> State<T> rememberLatest(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
