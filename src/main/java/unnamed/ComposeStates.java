package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.StateFlow;

/** Snapshot states as the panels create and collect them (Compose's SnapshotStateKt). */
public final class ComposeStates {
    private ComposeStates() {
    }

    /** A new state holding value (mutableStateOf, structural equality). */
    public static MutableState<Object> mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The state flow's current value as a state, collected while in composition. */
    public static State<Object> collectAsState(Object flow, Composer composer) {
        return SnapshotStateKt.collectAsState((StateFlow<?>) flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** The toast the toaster shows now, in modifier (see PanelToastView). */
    public static void GotItTooltip(PanelSelection toaster, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        SuiteHeaderViewsKt.PanelToastView(toaster, modifier, composer, 0);
    }
}
