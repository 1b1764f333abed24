package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** States the screens remember across compositions. */
public final class StateRemembering {
    private StateRemembering() {
    }

    /** A lazy list's scroll state, remembered and saved, at the first item (rememberLazyListState). */
    public static LazyListState rememberListState(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }

    /** value as a state that every composition sets to the newest value (rememberUpdatedState). */
    public static androidx.compose.runtime.State observe(Object value, Composer composer) {
        return StateFactory.rememberUpdated(value, composer);
    }
}
