package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A choice between two actions (ContentViews Callbacks), for callers that hand on a composer.
 * The composer is the caller's; only the caller's force bit is handed on (the other bits of the
 * changed mask are the caller's own parameter order).
 */
public final class CallbackViews {
    private CallbackViews() {
    }

    /** The two actions' buttons; callback is told which one was chosen. */
    public static void Callbacks(Function1 callback, Function0 firstAction, Function0 secondAction, Composer composer, int changed) {
        ContentViewsKt.Callbacks(callback, firstAction, secondAction, composer, changed & 1);
    }
}
