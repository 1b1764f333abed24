/*
 * Reads the State in a FontResolvingNode's fontResolutionState and discards its value. When that
 * state is unset, it throws the exception built by HashCombiner.illegalState.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontResolutionCheck implements Function0 {

    public final int variant;
    public final FontResolvingNode node;

    public FontResolutionCheck(FontResolvingNode fontNode, int i) {
        this.variant = i;
        this.node = fontNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        // Both branches are identical, so the variant passed to the constructor does not change
        // the outcome.
        switch (this.variant) {
            case 0:
                State qt = this.node.fontResolutionState;
                if (qt == null) {
                    throw HashCombiner.illegalState("Font resolution state is not set.");
                }
                // The read result is dropped, and invoke returns Unit.INSTANCE.
                qt.getValue();
                unit = Unit.INSTANCE;
                break;
            default:
                State qt2 = this.node.fontResolutionState;
                if (qt2 == null) {
                    throw HashCombiner.illegalState("Font resolution state is not set.");
                }
                qt2.getValue();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
