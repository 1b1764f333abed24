/*
 * Kind 0 consumes a drag delta for a scroll state. It negates the delta, adds it to pendingScroll,
 * and once more than half a pixel is pending tries to shift the current measure result in place,
 * forcing a remeasure when that fails. It returns how much of the delta was consumed, in the
 * caller's sign. Any other kind snaps to the given item index while keeping the current scroll
 * offset.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragHandler implements Function1 {
    public final int kind;
    public final LazyScrollState state;

    public DragHandler(LazyScrollState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object delta) {
        LazyScrollState scrollState = this.state;
        switch (kind) {
            case 0: {
                float floatValue = -(Float) delta;
                // Moving toward an edge that cannot scroll consumes nothing: 0 is returned and
                // pendingScroll is left untouched.
                if (floatValue < 0.0f && !scrollState.canScrollBackward() || floatValue > 0.0f && !scrollState.canScrollForward()) {
                    floatValue = 0.0f;
                } else {
                    // On entry, pendingScroll must be within half a pixel; anything larger is
                    // reported as an illegal state.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        StateChecks.illegalState("entered drag with non-zero pending scroll");
                    }
                    if (Math.abs(scrollState.pendingScroll += floatValue) > 0.5f) {
                        float floatValue3 = scrollState.pendingScroll;
                        // Only a whole number of pixels is offset, so 3.4 pending rounds to 3.
                        // floatValue3 keeps the pending amount from before, so the change in
                        // pendingScroll can be reported to onScrolled.
                        int iRoundToInt = MathRounder.roundToInt(floatValue3);
                        ScrollableMeasureResult last = ((ScrollableMeasureResult) scrollState.measureResultState.getValue()).offsetBy(
                                iRoundToInt, !scrollState.hasLookahead
                        );
                        // The fast path also needs the approach measure result, when present, to
                        // accept the same shift. If it cannot, last is cleared and the remeasure
                        // path runs instead.
                        if (last != null) {
                            ScrollableMeasureResult measureResult = scrollState.approachLayout;
                            if (measureResult != null) {
                                ScrollableMeasureResult measureResult2 = measureResult.offsetBy(iRoundToInt, true);
                                if (measureResult2 != null) {
                                    scrollState.approachLayout = measureResult2;
                                } else {
                                    last = null;
                                }
                            }
                        }
                        if (last != null) {
                            scrollState.applyLayout(last, scrollState.hasLookahead, true);
                            UiUtils.resetState(scrollState.measurementTrigger);
                            scrollState.onScrolled(floatValue3 - scrollState.pendingScroll, last);
                        } else {
                            // Forces a remeasure on the layout node when a remeasurement handle is
                            // set.
                            Remeasurement outOfBoundsModifier = scrollState.remeasurement;
                            if (outOfBoundsModifier != null) {
                                ((LayoutNode) outOfBoundsModifier).forceRemeasure();
                            }
                            scrollState.onScrolled(floatValue3 - scrollState.pendingScroll, scrollState.currentMeasureResult());
                        }
                    }
                    // Anything still pending counts as unconsumed: it is subtracted from the
                    // consumed amount and cleared. If a delta of -10 gives floatValue 10 and all
                    // 10 are still pending, 0 is consumed.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        floatValue -= scrollState.pendingScroll;
                        scrollState.pendingScroll = 0.0f;
                    }
                }
                // Negated back to the caller's sign.
                return -floatValue;
            }
            default:
                // The argument must be an Integer item index, or the cast fails.
                scrollState.snapToItem((Integer) delta, scrollState.scrollPosition.scrollOffsetState.read());
                return Unit.INSTANCE;
        }
    }
}
