package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The batch sheet's body (kind 1, the catalog's): the Neo upsale while surveyFlow holds true, laid
 * out for the form factor; the view models are kept with it.
 */
public final class BatchContent implements Function3 {
    public final int kind;
    public final FormFactor formFactor;
    public final CloudSyncViewModel model;
    public final SurveyViewModel survey;
    public final State surveyFlow;

    public BatchContent(int kind, FormFactor formFactor, CloudSyncViewModel model, SurveyViewModel survey, State surveyFlow) {
        this.kind = kind;
        this.formFactor = formFactor;
        this.model = model;
        this.survey = survey;
        this.surveyFlow = surveyFlow;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CatalogScreenPartsKt.BatchSheetBody(formFactor, Boolean.TRUE.equals(surveyFlow.getValue()), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
