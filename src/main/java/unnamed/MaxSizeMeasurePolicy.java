/*
 * Sizes a layout to fit its children. With no children it takes the minimum width, height and
 * depth from the constraints. With one child it takes that child's measured size. Otherwise it
 * measures every child against the same constraints and takes the largest extent in each
 * dimension. Each case wraps the size in an EffectContext together with an object that carries the
 * placement.
 */
package unnamed;

import unnamed.subspace.Placeable;
import unnamed.subspace.Measurable;
import unnamed.subspace.MeasureScope;
import unnamed.subspace.MeasureResult;

import java.util.ArrayList;
import java.util.List;
import unnamed.subspace.Constraints;
import unnamed.subspace.EffectContext;
import unnamed.subspace.MeasurePolicy;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List list, Constraints constraints) {
        if (list.isEmpty()) {
            int minWidth = constraints.minWidth;
            int minHeight = constraints.minHeight;
            int minDepth = constraints.minDepth;
            ActionDispatcher actionDispatcher = new ActionDispatcher(26);
            return new EffectContext(actionDispatcher, minWidth, minHeight, minDepth, 7);
        }
        // A single child skips the list allocation, and its placeable is wrapped directly with its
        // own width, height and depth.
        if (list.size() == 1) {
            Placeable singlePlaceable = ((Measurable) list.get(0)).measure(constraints);
            int width = singlePlaceable.width;
            int height = singlePlaceable.height;
            int depth = singlePlaceable.depth;
            DimensionsWrapper dimensionsWrapper = new DimensionsWrapper(singlePlaceable, 3);
            return new EffectContext(dimensionsWrapper, width, height, depth, 7);
        }
        // Every child is measured before the maxima are taken, so the list holds all placeables
        // for ItemsAction; for example, sizes 10x4x0 and 6x8x2 give 10x8x2.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(((Measurable) list.get(index)).measure(constraints));
        }
        int size2 = arrayList.size();
        int maxWidth = 0;
        int maxHeight = 0;
        int maxDepth = 0;
        // the result is as large as the largest child in each dimension
        for (int index = 0; index < size2; index++) {
            Placeable placeable = (Placeable) arrayList.get(index);
            maxWidth = Math.max(placeable.width, maxWidth);
            maxHeight = Math.max(placeable.height, maxHeight);
            maxDepth = Math.max(placeable.depth, maxDepth);
        }
        ItemsAction itemsAction = new ItemsAction(5, arrayList);
        return new EffectContext(itemsAction, maxWidth, maxHeight, maxDepth, 7);
    }
}
