/*
 * Function1 that forwards a slider's float to SkinEffectViewModel for the item named by text and
 * picks the setter by kind. The owner and text are fixed at construction, so one instance serves
 * one item and one setter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Slider callback. Kinds 0 and 3 set the amount, while 1 and 2 set the shine, all with the
 * defaults (sound on, no slider animation).
 */
public final class FloatValueHandler implements Function1 {
    public final int kind;
    public final SkinEffectViewModel owner;
    public final String text;

    public FloatValueHandler(SkinEffectViewModel skinEffectViewModel, String str, int i) {
        this.kind = i;
        this.owner = skinEffectViewModel;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.text;
        SkinEffectViewModel skinEffectViewModel = this.owner;
        // The argument must be a Float: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                skinEffectViewModel.setAmount(str, floatValue, true, false);
                return Unit.INSTANCE;
            case 1:
                skinEffectViewModel.setShine(str, floatValue, true, false);
                return Unit.INSTANCE;
            case 2:
                skinEffectViewModel.setShine(str, floatValue, true, false);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 and 2 lands here. Example: kind 3 calls setAmount, the same
            // as kind 0.
            default:
                skinEffectViewModel.setAmount(str, floatValue, true, false);
                return Unit.INSTANCE;
        }
    }
}
