package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

/** Compose's state holders as the files call them. */
public final class StateHolders {
    private StateHolders() {
    }

    /** A saveable-state holder remembered here (rememberSaveableStateHolder). */
    public static SaveableStateHolder rememberHolder(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }

    /** A snapshot state holding value (mutableStateOf). */
    public static <T> MutableState<T> mutableState(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
