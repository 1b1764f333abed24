package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The catalog's bottom bar as the Crossfade's content (its Boolean: whether the bar shows), with
 * the view model, whether a panel covers the list and the catalog's state holder; kind 1 is the
 * catalog's.
 */
public final class BottomBarContent implements Function3 {
    public final CloudSyncViewModel model;
    public final State dialogOpen;
    public final MutableState uiState;
    public final int kind;

    public BottomBarContent(CloudSyncViewModel model, State dialogOpen, MutableState uiState, int kind) {
        this.model = model;
        this.dialogOpen = dialogOpen;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object visible, Object composer, Object changed) {
        CatalogScreenPartsKt.CatalogBottomBar((Boolean) visible, model, ContentScreenKt.isDialogOpen(dialogOpen),
                ContentScreenKt.viewState(uiState), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
