/*
 * Adapts a one-argument callback with a boxed Float onto a single HomeViewModel update, so one
 * class serves several float callbacks, each instance fixed to its kind at construction. Every
 * branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kind picks the target: 0 and 3 update abdomenValueState, 1 and 2 update shapeValueState, 4
 * and 5 end a shape or abdomen drag (a history step), and 6 or above call abdomenValue.
 */
public final class FloatSetter implements Function1 {
    public final int kind;
    public final HomeViewModel target;

    public FloatSetter(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.target = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        HomeViewModel target = this.target;
        // A non-Float argument throws ClassCastException and null throws NullPointerException
        // before any state changes.
        float floatValue = ((Float) obj).floatValue();
        switch (kind) {
            case 0:
                target.abdomenValueState.update(floatValue);
                return Unit.INSTANCE;
            case 1:
                target.shapeValueState.update(floatValue);
                return Unit.INSTANCE;
            case 2:
                target.shapeValueState.update(floatValue);
                return Unit.INSTANCE;
            case 3:
                target.abdomenValueState.update(floatValue);
                return Unit.INSTANCE;
            case 4:
                // Unlike the state updates in cases 0 to 3, these two cases go through applyValue
                // with an explicit ShapeKind.
                target.applyValue(ShapeKind.Shape, floatValue);
                return Unit.INSTANCE;
            case 5:
                target.applyValue(ShapeKind.Abdomen, floatValue);
                return Unit.INSTANCE;
            case 6:
                target.setAbdomenValue(floatValue);
                return Unit.INSTANCE;
            // Any kind not listed above, including a negative one, behaves like kind 6.
            default:
                target.setAbdomenValue(floatValue);
                return Unit.INSTANCE;
        }
    }
}
