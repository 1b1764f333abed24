/*
 * Holds the nine arguments of one ScreenPanel call plus its changed flags, all captured at
 * construction, and replays them each time the composition invokes it as a two-argument function
 * of composer and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes ContentScreenKt's ScreenPanel with the arguments it was called with; the changed
 * flags it was called with get bit 0 set, as a restart passes them.
 */
public final class ScreenPanelRestart implements Function2 {
    public final CatalogToolbarUIEntity uiState;
    public final gi fileDescriptor;
    public final boolean mirrored;
    public final boolean centerAlign;
    public final boolean keyboardInset;
    public final Function0 onDismissSelection;
    public final Function1 onDismissContent;
    public final Function1 onToggleEditor;
    public final Function1 onSelectAll;
    public final int changed;

    /**
     * Parameter order matches ScreenPanel's own, so each field is passed back in the same position
     * on restart.
     */
    public ScreenPanelRestart(CatalogToolbarUIEntity uiState, gi fileDescriptor, boolean mirrored,
            boolean centerAlign, boolean keyboardInset, Function0 onDismissSelection, Function1 onDismissContent,
            Function1 onToggleEditor, Function1 onSelectAll, int changed) {
        this.uiState = uiState;
        this.fileDescriptor = fileDescriptor;
        this.mirrored = mirrored;
        this.centerAlign = centerAlign;
        this.keyboardInset = keyboardInset;
        this.onDismissSelection = onDismissSelection;
        this.onDismissContent = onDismissContent;
        this.onToggleEditor = onToggleEditor;
        this.onSelectAll = onSelectAll;
        this.changed = changed;
    }

    /**
     * A second argument that is not a Number throws ClassCastException at the unboxing; its value
     * is then dropped in favour of the stored flags.
     */
    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Number) ignoredChanged).intValue();
        // The first argument must be a Composer or the cast throws; updateChangedFlags turns the
        // stored flags into the value handed to the restarted call.
        ContentScreenKt.ScreenPanel(uiState, fileDescriptor, mirrored, centerAlign, keyboardInset, onDismissSelection,
                onDismissContent, onToggleEditor, onSelectAll, (Composer) composer,
                ComposeChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
