/*
 * Restarts MainSuiteScreenKt.MainSuiteScreen: the constructor captures every argument of one call,
 * including its changed and defaults masks, and each invoke replays that call on the composer it
 * is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainSuiteScreenKt.MainSuiteScreen's restart block: the call again, with the same arguments. */
public final class MainSuiteScreenComposable implements Function2 {
    /**
     * Set once at construction and never changed, so a restart recomposes with the values of the
     * call that built this block.
     */
    private final FormFactor formFactor;
    private final PanelState callbacks;
    private final PanelSelection toaster;
    private final EditorViewModel editorViewModel;
    private final ShowOriginalViewModel showOriginalViewModel;
    private final NavBarViewModel navBarViewModel;
    private final PmfRateViewModel pmfRateViewModel;
    private final Boolean overlayMode;
    private final int changed;
    private final int defaults;

    public MainSuiteScreenComposable(FormFactor formFactor, PanelState callbacks, PanelSelection toaster,
            EditorViewModel editorViewModel, ShowOriginalViewModel showOriginalViewModel, NavBarViewModel navBarViewModel,
            PmfRateViewModel pmfRateViewModel, Boolean overlayMode, int changed, int defaults) {
        this.formFactor = formFactor;
        this.callbacks = callbacks;
        this.toaster = toaster;
        this.editorViewModel = editorViewModel;
        this.showOriginalViewModel = showOriginalViewModel;
        this.navBarViewModel = navBarViewModel;
        this.pmfRateViewModel = pmfRateViewModel;
        this.overlayMode = overlayMode;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured changed flags get their lowest bit set before updateChangedFlags, while
        // defaults goes through unchanged, so the same omitted parameters take their defaults
        // again.
        MainSuiteScreenKt.MainSuiteScreen(formFactor, callbacks, toaster, editorViewModel, showOriginalViewModel,
                navBarViewModel, pmfRateViewModel, overlayMode, (Composer) composer,
                ComposeFunctions.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
