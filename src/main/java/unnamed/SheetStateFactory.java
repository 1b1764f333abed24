/*
 * Function0 with two modes chosen by constructor. Kind 1 builds a new material3 SheetState on
 * every call from the stored arguments, with SheetValue.Hidden as the value. Kind 0 toggles: when
 * enabled it inverts the ToolState's isEnabled value and hands the result to onChange and to the
 * function stored in set, and when disabled it only calls onHide.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import androidx.compose.material3.SheetState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind is set by the chosen constructor and decides how set and onStateChange are cast in invoke.
 * With kind 1 they hold a Boolean and a Function0; with kind 0, a Function1 and a ToolState.
 */
public final class SheetStateFactory implements Function0 {
    public final Object set;
    public final Object onStateChange;
    public final Function1 onChange;
    public final Function0 onHide;
    public final boolean enabled;
    public final int kind;

    public SheetStateFactory(boolean set, Function0 onHide, Function0 onStateChange, Function1 onChange, boolean enabled) {
        this.kind = 1;
        SheetValue hidden = SheetValue.Hidden;
        this.set = set;
        this.onHide = onHide;
        this.onStateChange = onStateChange;
        this.onChange = onChange;
        this.enabled = enabled;
    }

    /**
     * Argument order differs from the kind-1 constructor: callback is stored in onStateChange and
     * onToggle in set.
     */
    public SheetStateFactory(boolean enabled, Function1 onChange, ToolState callback, Function1 onToggle, Function0 onHide) {
        this.kind = 0;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onStateChange = callback;
        this.set = onToggle;
        this.onHide = onHide;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                ToolState callback = (ToolState)this.onStateChange;
                if (this.enabled) {
                    // Read once before either callback runs, so a change onChange makes to the
                    // ToolState cannot alter what set receives; for example, isEnabled true sends
                    // false to both.
                    Boolean toggled = !callback.isEnabled();
                    // set receives the same toggled value as onChange.
                    this.onChange.invoke(toggled);
                    ((Function1)this.set).invoke(toggled);
                } else {
                    this.onHide.invoke();
                }

                return Unit.INSTANCE;
            // Any kind other than 0 lands here; only the first constructor sets a different kind,
            // and it stores a Boolean in set.
            default:
                Object set = this.set;
                Function0 onHide = this.onHide;
                Function0 onStateChange = (Function0)this.onStateChange;
                SheetValue hidden = SheetValue.Hidden;
                Function1 onChange = this.onChange;
                boolean enabled = this.enabled;
                // Passes the stored Boolean, onHide, onStateChange, Hidden, onChange and enabled,
                // in that order.
                SheetState sheetState = new SheetState((Boolean)set, onHide, onStateChange, hidden, onChange, enabled);
                return sheetState;
        }
    }
}
