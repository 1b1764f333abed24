package unnamed;

import androidx.compose.runtime.Composer;

/** The rows of simple lists. */
public final class ItemComposables {
    private ItemComposables() {
    }

    /** A row showing value. */
    public static void ItemView(Object value, Composer composer, int changed) {
        ComposeLambda5Widgets.itemView(value, composer, 0);
    }
}
