package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

/** Remembered list states (foundation's LazyListState), for callers that hand on their composer. */
public final class ListStates {
    private ListStates() {
    }

    /** A list state remembered across recompositions (and saved), starting at the first item. */
    public static LazyListState rememberListState(Composer composer) {
        return StateRemembering.rememberListState(composer);
    }
}
