/*
 * Zero-argument action on a ButtonState, chosen by kind: 0 reports whether editing is allowed, 1
 * selects all text, and any other kind runs the optional dismiss callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldAction implements Function0 {
    public final int kind;

    public final ButtonState owner;


    public TextFieldAction(ButtonState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            if (this.kind != 1) {
                Function0 onDismiss = this.owner.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }
            // The selection runs from 0 to the text length. The new value goes out through
            // onValueChange, then its selection is saved as lastSelection and copied into
            // pendingValue before selection is marked active.
            EditValue selected = ButtonState.withSelection(this.owner.currentValue().text, ComposeHelpers.textRange(0, this.owner.currentValue().text.content.length()));
            this.owner.onValueChange.invoke(selected);
            long selection = selected.selection;
            this.owner.lastSelection = new SelectionRange(selection);
            this.owner.pendingValue = EditValue.copy(this.owner.pendingValue, null, selection, 5);
            this.owner.setSelectionActive(true);
            return Unit.INSTANCE;
        }
        // Kind 0 returns a Boolean, true when the owner is not read-only, instead of Unit.
        return !this.owner.readOnly;
    }
}
