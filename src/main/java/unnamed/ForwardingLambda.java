package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands its one argument on to target: kind 0 is a toolbar item's layout callback, giving the
 * item's layout coordinates to the row's callback each time they change.
 */
public final class ForwardingLambda implements Function1 {
    public final Function1 target;
    public final int kind;

    public ForwardingLambda(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return target.invoke(value);
            default:
                throw new IllegalStateException("No ForwardingLambda of kind " + kind);
        }
    }
}
