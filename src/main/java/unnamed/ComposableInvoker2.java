/*
 * Re-runs one of several mode-selector composables with a captured StyleMode and selection
 * callback, chosen by the kind field. Compose calls invoke with the Composer and an Integer of
 * changed flags. Kinds 0 and 2, and any kind above 2, forward to a ModeSelectors function, while
 * kind 1 emits one ModeItem for each StyleMode entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final int kind;
    public final StyleMode selected;
    public final Function1 onSelect;

    /**
     * The two-argument form fixes kind at 1, the item-list branch.
     */
    public ComposableInvoker2(StyleMode mode, Function1 function1) {
        this.kind = 1;
        this.selected = mode;
        this.onSelect = function1;
    }

    /**
     * The third argument is not stored; only kind decides the branch.
     */
    public ComposableInvoker2(StyleMode mode, Function1 function1, int i, int kind) {
        this.kind = kind;
        this.selected = mode;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function1 function1 = this.onSelect;
        StyleMode mode = this.selected;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0:
                ModeSelectors.ModeSelectorColumn(mode, function1, composer, ComposeChangedFlags.updateChangedFlags(1));
                break;
            case 1:
                int intValue = changed;
                // The low two bits of the changed flags decide the run check; a value of 2 in
                // those bits passes false.
                boolean shouldRun = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.U(flags, shouldRun)) {
                    for (StyleMode item : (Iterable<StyleMode>) StyleMode.entries) {
                        // An entry is marked selected only when it is the same instance as the
                        // captured mode, and every item gets the same onSelect callback.
                        ModeSelectors.ModeItem(item, item == mode, null, this.onSelect, composerImpl, 0, 4);
                    }
                } else {
                    composerImpl.X();
                }
                break;
            case 2:
                ModeSelectors.ModeSelectorRow(mode, function1, composer, ComposeChangedFlags.updateChangedFlags(1));
                break;
            default:
                ModeSelectors.ModeSelectorMenu(mode, function1, composer, ComposeChangedFlags.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
