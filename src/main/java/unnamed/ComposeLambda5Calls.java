package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

/** The composables of ComposeLambda5Widgets with the composer they are handed, for Kotlin callers. */
public final class ComposeLambda5Calls {
    private ComposeLambda5Calls() {
    }

    /** A remembered scroll state (rememberScrollState). */
    public static ScrollState scrollPosition(Composer composer) {
        return ComposeLambda5Widgets.scrollPosition(composer, 0);
    }

    /** The editor's tool panel switch. */
    public static void toolPanel(Modifier modifier, StateFlow<Boolean> open, Function1 onOpenChange, Composer composer, int changed) {
        ComposeLambda5Widgets.toolPanelSwitch(modifier, open, onOpenChange, composer, 0);
    }
}
