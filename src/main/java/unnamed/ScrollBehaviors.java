package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.lazy.layout.LazyLayoutBringIntoViewSpecKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** How a lazy list brings a focused item into view. */
public final class ScrollBehaviors {
    private ScrollBehaviors() {
    }

    /**
     * The bring-into-view spec of a list that is never reversed, kept clear of its sticking items
     * (stickyItemsSize gives their combined size); changed holds the reverse-layout and isVertical
     * slots in that order.
     */
    public static BringIntoViewSpec remember(boolean isVertical, Function0 stickyItemsSize, Composer composer, int changed) {
        return LazyLayoutBringIntoViewSpecKt.rememberLazyLayoutBringIntoViewSpec(false, isVertical, stickyItemsSize,
                composer, changed);
    }
}
