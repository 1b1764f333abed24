package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * An editor panel that closes on a back press or its button (ContentViews Panel), for callers that hand on a composer.
 * The composer is the caller's; only the caller's force bit is handed on (the other bits of the
 * changed mask are the caller's own parameter order).
 */
public final class PanelViews {
    private PanelViews() {
    }

    /** The panel while panelState says it is open; action closes it. */
    public static void Panel(Modifier modifier, PanelState panelState, Function0 action, Composer composer, int changed) {
        ContentViewsKt.Panel(modifier, panelState, action, composer, changed & 1);
    }
}
