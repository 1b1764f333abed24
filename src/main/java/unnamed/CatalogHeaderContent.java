package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * The catalog's compact header, the content of the box that shows it while the list is scrolled
 * (ScreenHeader with compact on), from the screen's states. (HeaderContent is the rounded polygons' factory.)
 */
public final class CatalogHeaderContent implements Function3 {
    public final FormFactor formFactor;
    public final CloudSyncViewModel model;
    public final CoroutineScope scope;
    public final MutableState uiState;
    public final MutableState loadingState;
    public final State errorState;
    public final int kind;

    public CatalogHeaderContent(FormFactor formFactor, CloudSyncViewModel model, CoroutineScope scope, MutableState uiState,
            MutableState loadingState, State errorState, int kind) {
        this.formFactor = formFactor;
        this.model = model;
        this.scope = scope;
        this.uiState = uiState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        ScreenHeaderKt.ScreenHeader(ContentScreenKt.viewState(uiState), (SyncStatus) loadingState.getValue(), formFactor,
                model, scope, (Boolean) errorState.getValue(), true, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
