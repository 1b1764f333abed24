/*
 * A function object whose kind picks one of three jobs on a shared PageViewModelState: reporting
 * the clamped offset as a packed offset, installing a vertical scroll-axis range on a receiver, or
 * applying a scroll delta. The delta path keeps rawOffset, clampedOffset and overscroll in step,
 * so clamped plus overscroll equals raw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.gestures.Orientation;

public final class SliderValueAction implements Function1 {
    public final int kind;
    public final PageViewModelState state;

    /**
     * The one-argument form fixes kind to 1, the scroll-range setup.
     */
    public SliderValueAction(PageViewModelState state) {
        this.kind = 1;
        Orientation orientation = Orientation.Vertical;
        this.state = state;
    }

    public SliderValueAction(PageViewModelState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Rounded offset packed into the low 32 bits
                long packed = MathRounder.roundToInt(((Number) state.clampedOffset.getValue()).floatValue()) & 0xffffffffL;
                // The high half stays zero. A clamped offset of -0.7 rounds to -1, which the mask
                // turns into 0xFFFFFFFF in the low 32 bits only.
                return PackedIntOffset.box(packed);
            }
            case 1: {
                Orientation orientation = Orientation.Vertical;
                Registry.setScrollAxisRange((SemanticsPropertyReceiver) obj, new AxisScrollRange(new PageOffsetProvider(state, 0), new SelectorLambda(17), false));
                return Unit.INSTANCE;
            }
            default: {
                float floatValue = (Float) obj;
                FloatValueState rawOffset = state.rawOffset;
                // Example: raw 90, delta 20 and range 0..100 give offset 110 and clamped 100, so
                // overscroll becomes 10 and raw becomes 110.
                float offset = rawOffset.getFloat() + floatValue;
                float clamped = RangeUtils.coerceIn(offset, state.minOffset, state.maxOffset);
                LayoutSnapshot layoutSnapshot = (LayoutSnapshot) state.layoutState.getValue();
                // Adding 0.0F turns a negative zero into positive zero before it is stored.
                state.clampedOffset.setFloat(clamped + 0.0F);
                state.overscroll.setFloat(offset - clamped);
                rawOffset.setFloat(offset);
                return Unit.INSTANCE;
            }
        }
    }
}
