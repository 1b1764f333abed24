package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The catalog screen's box contents, as kind says: 0 the pull to refresh's indicator (first the
 * refresh state, then the catalog's state holder), 1 to 3 the full-screen, overlay and blurred
 * pages (first the page's dialog state, then the view model, whose dialog the close button closes).
 */
public final class PaneContent implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PaneContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 0) {
            ItemListModel state = ContentScreenKt.viewState((MutableState) second);
            CatalogScreenPartsKt.RefreshIndicator((BoxScope) scope, (PullToRefreshState) first, state.isRefreshing,
                    (Composer) composer, 0);
        } else {
            CloudSyncViewModel model = (CloudSyncViewModel) second;
            CatalogScreenPartsKt.CatalogPage((BoxScope) scope, kind, new ScreenAction(model, 1), (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
