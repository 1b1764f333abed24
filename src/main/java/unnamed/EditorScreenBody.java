/*
 * Supplies the editor screen's scaffold body as a Compose lambda whose invoke receives the
 * padding, the composer and the change flags. It resolves the nav bar's view model from the
 * current ViewModelStoreOwner, then composes the suite and registers the history and compare-press
 * effects, all sharing that one view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/**
 * The scaffold content of ScreenHost's catalog screen: the editor suite (MainSuiteScreenKt.MainSuiteScreen)
 * with the view models the screen resolved and the nav bar's view model of the same entry, its
 * overlay mode left to its default. The suite lays out its own insets, so the scaffold's padding is not used.
 */
public final class EditorScreenBody implements Function3 {
    public final EditorViewModel editorViewModel;
    public final boolean secondaryFlag;
    public final FormFactor formFactor;
    public final PanelState panelState;
    public final PanelSelection panelSelection;
    public final ShowOriginalViewModel showOriginalViewModel;
    /**
     * The edit history view model, handed only to the nav bar's history effect.
     */
    public final EditorViewModel2 history;
    public final PmfRateViewModel pmfRateViewModel;
    public final MutableState promptShown;
    public final MutableState editState;

    /**
     * Captures the values the screen resolved before composing; invoke reads them on each
     * recomposition.
     */
    public EditorScreenBody(EditorViewModel editorViewModel, boolean secondaryFlag, FormFactor formFactor, PanelState panelState, PanelSelection panelSelection, ShowOriginalViewModel showOriginalViewModel, EditorViewModel2 history, PmfRateViewModel pmfRateViewModel, MutableState promptShown, MutableState editState) {
        this.editorViewModel = editorViewModel;
        this.secondaryFlag = secondaryFlag;
        this.formFactor = formFactor;
        this.panelState = panelState;
        this.panelSelection = panelSelection;
        this.showOriginalViewModel = showOriginalViewModel;
        this.history = history;
        this.pmfRateViewModel = pmfRateViewModel;
        this.promptShown = promptShown;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer comp = (Composer) composer;
        // Reads the owner the composition provides; without one the view model below has no store
        // to live in.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(comp, LocalViewModelStoreOwner.$stable);
        if (owner == null) {
            // A null owner is passed to Errors2.fail with this message.
            Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // With a null key, the owner's store keeps one NavBarViewModel per class, so
        // recompositions and the effects below get the same instance.
        NavBarViewModel navBarViewModel = (NavBarViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(NavBarViewModel.class), owner, null,
                ViewModelFactories.wrap(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), comp),
                ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner), comp, 0, 0);
        // The 0x80 default mask sets bit 7, the eighth argument (the null here), so that parameter
        // takes its default value.
        MainSuiteScreenKt.MainSuiteScreen(formFactor, panelState, panelSelection, editorViewModel, showOriginalViewModel, navBarViewModel,
                pmfRateViewModel, null, comp, 0, 0x80);
        // Both effects run after the suite and take the same nav bar view model it was given.
        NavBarHistory.effect(navBarViewModel, history, editorViewModel, comp);
        ComparePress.effect(editorViewModel, showOriginalViewModel, navBarViewModel, comp);
        return Unit.INSTANCE;
    }
}
