package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** The container of the login job's screens (see Utf8UtilsSignupViewsKt.screenContainerOf). */
@SuppressWarnings("rawtypes")
public final class ScreenContainers {
    private ScreenContainers() {
    }

    /** content, with a progress indicator while loading, messageRes as a toast, and effects leaving the screen. */
    public static void ScreenContainer(Flow effects, boolean loading, Integer messageRes, Function2 content, Composer composer,
            int changed) {
        Utf8UtilsSignupViewsKt.screenContainerOf(effects, loading, messageRes, content, composer, 0);
    }
}
