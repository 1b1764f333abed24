package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument lambda chosen by kind: kind 18 marks a node's semantics as a heading (the
 * purchase-success sheet's title).
 */
public final class et6 implements Function1<Object, Object> {
    public final int kind;

    public et6(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18:
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No lambda of kind " + kind);
        }
    }
}
