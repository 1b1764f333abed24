/*
 * Float callback on a StructureViewModel: kind 0 maps the value through valueMapper and returns
 * the result, and every other kind stores the value in strengthState and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueHandler implements Function1 {
    public final int kind;
    public final StructureViewModel owner;

    public SliderValueHandler(StructureViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        StructureViewModel owner = this.owner;
        // Unboxing throws unless the argument is a non-null Float.
        float value = (Float) arg;
        switch(kind) {
            case 0: {
                return AnimationFunction.evaluate(owner.valueMapper, value);
            }
            case 1: {
                owner.strengthState.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                owner.strengthState.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
