/*
 * Composes one lazy-list item: it unpacks the item scope, index, composer and change flags, then
 * looks up the item at that index and composes it with itemContent. When the composer decides the
 * inputs are unchanged, it skips instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableItemSlot implements ml3 {
    public final z94 items;
    public final pb1 itemContent;

    public ComposableItemSlot(z94 items, pb1 itemContent) {
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        // Compose change flags for the scope and index parameters
        int dirty = changed;
        // 2 and 16 are the flags set when f and d return false for scope and index; 4 and 32 are
        // set when they return true.
        if ((6 & changed) == 0) {
            dirty |= (ComposerImpl.of(composer)).f(scope) ? 4 : 2;
        }
        if ((48 & changed) == 0) {
            dirty |= (ComposerImpl.of(composer)).d(index) ? 32 : 16;
        }
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // The second argument is false only when dirty masked by 147 equals 146 (bits 2, 16 and
        // 128 set, bit 1 clear); from it U chooses between composing the item and calling X.
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            NamedValue2 element = (NamedValue2) this.items.get(index);
            // e0 with its fixed key and q(false) are called as a pair around the content call, so
            // they must stay together.
            composerImpl.e0(-2091265901);
            this.itemContent.invoke(element, composerImpl, 0);
            composerImpl.q(false);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
