package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * A row of texts (ContentViews Rows), for callers that hand on a composer.
 * The composer is the caller's; only the caller's force bit is handed on (the other bits of the
 * changed mask are the caller's own parameter order).
 */
public final class RowViews {
    private RowViews() {
    }

    /** The items as texts in a row laid out as rowLayout says. */
    public static void Rows(Modifier modifier, List items, RowLayout rowLayout, Composer composer, int changed) {
        ContentViewsKt.Rows(modifier, items, rowLayout, composer, changed & 1);
    }
}
