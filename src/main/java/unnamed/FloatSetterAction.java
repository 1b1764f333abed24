/*
 * A float callback whose kind routes the incoming Float into one FaceRetouchViewModel target.
 * Kinds 0 and 2 set lightState, kinds 1 and 3 set slimState, and every other kind calls
 * applyValue. The argument is unboxed before the switch, so a null or non-Float argument fails for
 * every kind, and each path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSetterAction implements Function1 {
    public final int kind;
    public final SyncViewModel target;

    public FloatSetterAction(SyncViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        float value = (Float) obj;
        switch (kind) {
            case 0:
                target.lightState.setFloat(value);
                return Unit.INSTANCE;
            case 1:
                target.slimState.setFloat(value);
                return Unit.INSTANCE;
            case 2:
                target.lightState.setFloat(value);
                return Unit.INSTANCE;
            case 3:
                target.slimState.setFloat(value);
                return Unit.INSTANCE;
            case 4:
                target.applyValue(value);
                return Unit.INSTANCE;
            case 5:
                target.applyValue(value);
                return Unit.INSTANCE;
            case 6:
                target.applyValue(value);
                return Unit.INSTANCE;
            default:
                target.applyValue(value);
                return Unit.INSTANCE;
        }
    }
}
