package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block built around one string; kind 25 (a selectable item's click surface, which
 * draws no text of its own) gives the surface the item's label as its content description.
 */
public final class StringLambda implements Function1 {
    public final String text;
    public final int kind;

    public StringLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 25:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, text);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No StringLambda of kind " + kind);
        }
    }
}
