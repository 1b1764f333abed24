/*
 * Snapshot of a lazy-layout measure pass that forwards its size, attributes, handlers and
 * invalidation to a wrapped layer. offsetBy first checks that a scroll stays within the measured
 * items. If it does, offsetBy shifts every unpinned item's packed offset along the main axis in
 * place, and optionally the offsets of their animations too. It then returns a new result that
 * shares the same item list. A null return means the shift was refused.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.gestures.Orientation;
public final class ScrollableMeasureResult implements SizedLayer {
    public final LazyItemsInfo layoutInfo;
    /**
     * Moved by -delta in each offsetBy call.
     */
    public final int index;
    public final boolean forwardScrollable;
    /**
     * In a result built by offsetBy, this holds the delta that was applied.
     */
    public final float spacing;
    public final SizedLayer delegate;
    public final float scale;
    /**
     * When true, offsetBy always returns null.
     */
    public final boolean isFrozen;
    public final CoroutineScope verticalArrangement;
    public final Density density;
    public final int columns;
    public final Function1 onItemPlaced;
    public final Function1 onLayout;
    public final int rowCount;
    /**
     * List of MeasuredItem; offsetBy mutates its elements in place, and each shifted copy shares
     * this same list.
     */
    public final List items;
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final int anchorIndex;
    public final Orientation layoutDirection;
    public final int startPadding;
    public final int endPadding;

    public ScrollableMeasureResult(LazyItemsInfo layoutInfo, int index, boolean forwardScrollable, float spacing,
            SizedLayer delegate, float scale, boolean isFrozen, CoroutineScope verticalArrangement, Density density,
            int columns, Function1 onItemPlaced, Function1 onLayout, int rowCount, List items, int mainAxisSize,
            int crossAxisSize, int anchorIndex, Orientation layoutDirection, int startPadding, int endPadding) {
        this.layoutInfo = layoutInfo;
        this.index = index;
        this.forwardScrollable = forwardScrollable;
        this.spacing = spacing;
        this.delegate = delegate;
        this.scale = scale;
        this.isFrozen = isFrozen;
        this.verticalArrangement = verticalArrangement;
        this.density = density;
        this.columns = columns;
        this.onItemPlaced = onItemPlaced;
        this.onLayout = onLayout;
        this.rowCount = rowCount;
        this.items = items;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
        this.anchorIndex = anchorIndex;
        this.layoutDirection = layoutDirection;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Map getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Function2 getDrawHandler() {
        return this.delegate.getDrawHandler();
    }

    @Override
    public final Function1 getLayoutHandler() {
        return this.delegate.getLayoutHandler();
    }

    @Override
    public final Function1 getTouchHandler() {
        return this.delegate.getTouchHandler();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final void invalidate() {
        this.delegate.invalidate();
    }

    /**
     * Returns a copy shifted by delta, or null when the result is frozen, has no items or layout
     * info, the new index is out of range, the first or last item is pinned, or the shift reaches
     * past an edge item's extent.
     */
    public final ScrollableMeasureResult offsetBy(int delta, boolean updateAnimations) {
        if(this.isFrozen || this.items.isEmpty()) {
            return null;
        }

        LazyItemsInfo info = this.layoutInfo;
        if(info == null) {
            return null;
        }

        int itemCount = info.itemCount;
        // The index moves opposite to delta: index 5 with delta 2 gives 3, which is accepted only
        // within [0, itemCount).
        int newIndex = this.index - delta;
        if(newIndex < 0 || newIndex >= itemCount) {
            return null;
        }

        MeasuredItem first = (MeasuredItem) CollectionsKt.first(this.items);
        MeasuredItem last = (MeasuredItem) CollectionsKt.last(this.items);
        if(first.pinned || last.pinned) {
            return null;
        }

        int crossSize = this.crossAxisSize;
        int mainSize = this.mainAxisSize;
        Orientation orientation = this.layoutDirection;
        // A negative delta is refused when the first or last item's overhang is no more than
        // -delta. For example, first offset 0, size with spacing 120 and mainSize 100 give 20, so
        // delta -20 is refused because 20 <= 20.
        if(delta < 0) {
            int firstOffset = InterpolationUtil.mainAxisOffset(first, orientation);
            int firstEnd = first.mainAxisSizeWithSpacing() + firstOffset - mainSize;
            int lastOffset = InterpolationUtil.mainAxisOffset(last, orientation);
            if(Math.min(firstEnd, last.mainAxisSizeWithSpacing() + lastOffset - crossSize) <= -delta) {
                return null;
            }
        }
        else if(Math.min(mainSize - InterpolationUtil.mainAxisOffset(first, orientation),
                crossSize - InterpolationUtil.mainAxisOffset(last, orientation)) <= delta) {
            // A positive delta is refused when the room before the first or last item's offset is
            // no more than delta; for example, mainSize 100 and first offset 90 give 10, so delta
            // 10 is refused.
            return null;
        }

        int size = this.items.size();
        for(int i = 0; i < size; i++) {
            MeasuredItem item = (MeasuredItem) this.items.get(i);
            // Pinned items keep their current offset.
            if(!item.pinned) {
                // Shifts the main-axis half by delta: the high 32 bits when horizontal, else the low 32 bits
                long offset = item.offset;
                // Only the main-axis half moves. Vertical: high 10, low 40, delta 5 gives high 10, low 45. A
                // low-half overflow wraps inside 32 bits and never carries into the high half.
                item.offset = orientation == Orientation.Horizontal
                        ? (long) ((int) (offset >> 32) + delta) << 32 | offset & 0xFFFFFFFFL
                        : (long) (int) (offset >> 32) << 32 | (int) (offset & 0xFFFFFFFFL) + delta & 0xFFFFFFFFL;
                // Each placeable's animation, if present, gets the same main-axis shift as the
                // item's offset.
                if(updateAnimations) {
                    int placeableCount = item.placeables.size();
                    for(int j = 0; j < placeableCount; j++) {
                        ItemAnimation animation = item.animator.animationFor(j, item.key);
                        if(animation != null) {
                            long rawOffset = animation.rawOffset;
                            animation.rawOffset = orientation == Orientation.Horizontal
                                    ? (long) ((int) (rawOffset >> 32) + delta) << 32 | rawOffset & 0xFFFFFFFFL
                                    : (long) (int) (rawOffset >> 32) << 32
                                    | (int) (rawOffset & 0xFFFFFFFFL) + delta & 0xFFFFFFFFL;
                        }
                    }
                }
            }
        }

        // The flag only turns on: once it is true it stays true, and any positive delta sets it.
        boolean forward = this.forwardScrollable || delta > 0;
        float consumed = (float) delta;
        // The item list is shared, not rebuilt, so the new result sees the offsets shifted above.
        return new ScrollableMeasureResult(this.layoutInfo, newIndex, forward, consumed, this.delegate, this.scale,
                this.isFrozen, this.verticalArrangement, this.density, this.columns, this.onItemPlaced, this.onLayout,
                this.rowCount, this.items, this.mainAxisSize, this.crossAxisSize, this.anchorIndex,
                this.layoutDirection, this.startPadding, this.endPadding);
    }

    /**
     * Packs the delegate's width into the high 32 bits and its height into the low 32; width 300
     * and height 200 give (300L << 32) | 200.
     */
    public final long packedSize() {
        SizedLayer delegate = this.delegate;
        return ((long) delegate.getWidth()) << 0x20 | ((long) delegate.getHeight()) & 0xFFFFFFFFL;
    }
}
