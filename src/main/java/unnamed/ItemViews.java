package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * An item's row (ContentViews ItemRow), for callers that hand on a composer.
 * The composer is the caller's; only the caller's force bit is handed on (the other bits of the
 * changed mask are the caller's own parameter order).
 */
public final class ItemViews {
    private ItemViews() {
    }

    /** The item's value as text in its style, then content. */
    public static void ItemRow(ItemModel item, ItemStyle style, Function2 content, Composer composer, int changed) {
        ContentViewsKt.ItemRow(item, style, content, composer, changed & 1);
    }
}
