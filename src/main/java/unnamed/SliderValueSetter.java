/*
 * Slider callback that writes each new Float into either the focus state or the blur-amount state
 * of the bokeh UI state, chosen by index, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueSetter implements Function1 {
    public final int index;
    public final PortraitBokehUIState state;

    public SliderValueSetter(PortraitBokehUIState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Float value = (Float) obj;
        // fails on null before any state is touched
        value.floatValue();
        // Index 1 targets blur amount; 0 and every other index target focus.
        switch (index) {
            case 0:
                state.focusValueState.setValue(value);
                break;
            case 1:
                state.blurAmountValueState.setValue(value);
                break;
            default:
                state.focusValueState.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
