package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Slider callback. Kinds 0 and 3 report a value change, while 1 and 2 report the change finishing,
 * all with flag 12.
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
        // The argument must be a Float, or the cast fails before any kind runs.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                SkinEffectViewModel.onValueChange(skinEffectViewModel, str, floatValue, 12);
                return Unit.INSTANCE;
            case 1:
                SkinEffectViewModel.onValueChangeFinished(skinEffectViewModel, str, floatValue, 12);
                return Unit.INSTANCE;
            case 2:
                SkinEffectViewModel.onValueChangeFinished(skinEffectViewModel, str, floatValue, 12);
                return Unit.INSTANCE;
            default:
                SkinEffectViewModel.onValueChange(skinEffectViewModel, str, floatValue, 12);
                return Unit.INSTANCE;
        }
    }
}
