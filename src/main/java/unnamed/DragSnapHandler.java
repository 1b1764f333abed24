/*
 * Handles a drag update on a stepped slider: it moves the shared drag offset and reports which
 * option step the offset now falls on. invoke reads a float delta from the low 32 bits of the
 * Dismissal's packed value and subtracts it from the SliderState offset. It then stores a bounded
 * offset and calls onSelected with the current option and a derived index.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragSnapHandler implements Function2 {
    public final float $minOffset;
    public final float $maxOffset;
    public final int $count;
    public final float $stepSize;
    public final Function2 $onSelected;
    public final SliderConfig $config;
    public final SliderState $dragState;
    public final MutableState $valueState;

    public DragSnapHandler(float minOffset, float maxOffset, int i, float stepSize, Function2 function2, SliderConfig config, SliderState dragState, MutableState valueState) {
        this.$minOffset = minOffset;
        this.$maxOffset = maxOffset;
        this.$count = i;
        this.$stepSize = stepSize;
        this.$onSelected = function2;
        this.$config = config;
        this.$dragState = dragState;
        this.$valueState = valueState;
    }

    @Override
    public final Object invoke(Object pointerInputChange, Object dismissal) {
        // The low 32 bits of packedValue are reinterpreted as a float; the upper half is not used
        // here.
        float offset = this.$dragState.getOffset() - Float.intBitsToFloat((int) (4294967295L & ((Dismissal) dismissal).packedValue));
        // Step selection uses the offset bounded to [0, minOffset]. The offset stored below may
        // overshoot that range by maxOffset on either side.
        float clampedOffset = RangeUtils.coerceInFloat(offset, 0.0f, this.$minOffset);
        float offset2 = this.$dragState.getOffset() - Float.intBitsToFloat((int) (4294967295L & ((Dismissal) dismissal).packedValue));
        float coercedOffset = RangeUtils.coerceInFloat(offset2, -this.$maxOffset, this.$minOffset + this.$maxOffset);
        this.$dragState.setOffset(coercedOffset);
        // Steps are counted from the far end and mapped to every second option index
        this.$onSelected.invoke((SliderOption) this.$valueState.getValue(), Integer.valueOf(((this.$count - 1) - RangeUtils.coerceInInt(MathRounder.roundToInt(clampedOffset / this.$stepSize), 0, this.$count - 1)) * 2 + this.$config.baseIndex));
        return Unit.INSTANCE;
    }
}
