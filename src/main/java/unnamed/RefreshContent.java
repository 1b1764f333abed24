package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The catalog's list inside the pull to refresh's box (CatalogGrid), from the screen's states: the
 * catalog, its display settings, the survey offered, the import and whether a panel covers the list.
 * The sync's state, its failure and the survey's view model are kept with it.
 */
public final class RefreshContent implements Function3 {
    public final boolean noItems;
    public final CloudSyncViewModel model;
    public final FormFactor formFactor;
    public final MutableState uiState;
    public final MutableState loadingState;
    public final MutableState settings;
    public final State errorState;
    public final State surveyState;
    public final SurveyViewModel survey;
    public final State importState;
    public final State dialogOpen;

    public RefreshContent(boolean noItems, CloudSyncViewModel model, FormFactor formFactor, MutableState uiState,
            MutableState loadingState, MutableState settings, State errorState, State surveyState, SurveyViewModel survey,
            State importState, State dialogOpen) {
        this.noItems = noItems;
        this.model = model;
        this.formFactor = formFactor;
        this.uiState = uiState;
        this.loadingState = loadingState;
        this.settings = settings;
        this.errorState = errorState;
        this.surveyState = surveyState;
        this.survey = survey;
        this.importState = importState;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CatalogScreenPartsKt.CatalogGrid(noItems, model, formFactor, ContentScreenKt.viewState(uiState),
                (CatalogDisplaySettings) settings.getValue(), (SurveyPrompt) surveyState.getValue(),
                (CatalogImportState) importState.getValue(), ContentScreenKt.isDialogOpen(dialogOpen), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
