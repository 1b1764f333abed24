/*
 * Function0 whose index selects one of four values derived from an AnchorState. Index 0 gives the
 * current value, either the drag target or the value at the current offset. Index 1 gives the
 * progress fraction from the settled anchor to the target anchor, index 2 the anchors, and any
 * other index a pair of anchors and target.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ValueComputer implements Function0 {
    public final int index;
    public final AnchorState owner;

    public ValueComputer(AnchorState owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // index is fixed at construction, so one instance always computes the same kind of value.
        int i = this.index;
        AnchorState state = this.owner;
        switch (i) {
            case 0: {
                // A non-null drag target wins. Otherwise currentValue is used when the offset is
                // NaN, the current value has no position (NaN), the offset sits exactly on that
                // position, or valueAt finds nothing there.
                Object value = ((ParcelableMutableState) state.dragTarget).getValue();
                if (value == null) {
                    float offset = ((FloatStateHolder) state.offsetState).floatValue();
                    ParcelableMutableState current = (ParcelableMutableState) state.currentValue;
                    if (!Float.isNaN(offset)) {
                        AnchorSet anchors = state.getAnchors();
                        Object currentValue = current.getValue();
                        float position = ((AnchorMap) anchors).positionOf(currentValue);
                        if (!Float.isNaN(position) && offset != position) {
                            value = ((AnchorMap) state.getAnchors()).valueAt(offset);
                            if (value == null) {
                                value = current.getValue();
                            }
                        } else {
                            value = current.getValue();
                        }
                    } else {
                        value = current.getValue();
                    }
                }
                return value;
            }
            case 1: {
                AnchorSet anchors = state.getAnchors();
                Object settled = ((ParcelableMutableState) state.settledValue).getValue();
                float from = ((AnchorMap) anchors).positionOf(settled);
                AnchorSet targetAnchors = state.getAnchors();
                Object target = ((ValueHolder2) state.targetValue).getValue();
                // distance is the target position minus the settled position; for example, settled
                // at 0, target at 200 and offset 50 give a fraction of 0.25.
                float distance = ((AnchorMap) targetAnchors).positionOf(target) - from;
                float abs = Math.abs(distance);
                float fraction;
                // A NaN distance or one of 1e-6 or less counts as no movement and reports 1.
                // Otherwise the result is kept within 0 to 1: below 1e-6 gives 0 and above
                // 0.999999 gives 1, so an offset of 300 in the example gives 1.
                if (!Float.isNaN(abs) && abs > 1e-06F) {
                    fraction = (state.requireOffset() - from) / distance;
                    if (fraction < 1e-06F) {
                        fraction = 0.0F;
                    } else if (fraction > 0.999999F) {
                        fraction = 1.0F;
                    }
                } else {
                    fraction = 1.0F;
                }
                return fraction;
            }
            case 2:
                return state.getAnchors();
            default: {
                AnchorSet anchors = state.getAnchors();
                Object target = ((ValueHolder2) state.targetValue).getValue();
                // Builds a new Pair on each call.
                return new Pair<>(anchors, target);
            }
        }
    }
}
