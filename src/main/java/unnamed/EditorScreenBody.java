package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The scaffold content of ScreenHost's catalog screen: every value the screen remembered or
 * resolved, handed to EditorScreenParts.EditorScreenContent with the scaffold's padding.
 */
public final class EditorScreenBody implements Function3 {
    public final EditorViewModel editorViewModel;
    public final boolean secondaryFlag;
    public final FormFactor formFactor;
    public final PanelState panelState;
    public final PanelSelection panelSelection;
    public final ShowOriginalViewModel showOriginalViewModel;
    public final EditorViewModel2 history;
    public final PmfRateViewModel pmfRateViewModel;
    public final MutableState promptShown;
    public final MutableState editState;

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
        EditorScreenParts.EditorScreenContent((PaddingValues) padding, editorViewModel, secondaryFlag, formFactor, panelState, panelSelection, showOriginalViewModel, history, pmfRateViewModel, promptShown, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
