package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * An on/off switch (ContentViews Toggle), for callers that hand on a composer.
 * The composer is the caller's; only the caller's force bit is handed on (the other bits of the
 * changed mask are the caller's own parameter order).
 */
public final class ToggleViews {
    private ToggleViews() {
    }

    /** A switch showing toggleModel; a flip hands the new value to callback. */
    public static void Toggle(ToggleModel toggleModel, Function1 callback, Modifier modifier, Composer composer, int changed) {
        ContentViewsKt.Toggle(toggleModel, callback, modifier, composer, changed & 1);
    }
}
